package com.m360.android.feed

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.fragment.app.DialogFragment
import android.os.Looper
import android.widget.FrameLayout
import android.widget.TextView
import android.widget.ToggleButton
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.m360.android.apitests.ApiModule
import com.m360.android.core.course.core.boundary.CourseRepository
import com.m360.android.core.course.ui.image.CourseImageFactory
import com.m360.android.core.network.ApiErrorReporterImpl
import com.m360.android.core.network.api.Api
import com.m360.android.core.network.api.ApiConfig
import com.m360.android.core.network.api.OkHttpClientType
import com.m360.android.core.program.core.boundary.ProgramRepository
import com.m360.android.core.program.ui.image.ProgramImageFactory
import com.m360.android.core.resources.data.ResourcesRepositoryImpl
import com.m360.android.core.user.core.boundary.UserRepository
import com.m360.android.core.user.ui.image.UserImageFactory
import com.m360.android.core.utils.file.MediaPathProvider
import com.m360.android.core.utils.image.MediaHandler
import com.m360.android.core.utils.time.TimeFromIdExtractor
import com.m360.android.core.utils.time.TimeToTextMapper
import com.m360.android.design.list.PlaceholderView
import com.m360.android.feed.core.interactor.FatFeedItemMapper
import com.m360.android.feed.core.interactor.FeedDependencyLoader
import com.m360.android.feed.core.interactor.LikeInteractor
import com.m360.android.feed.core.interactor.LoadFeedInteractor
import com.m360.android.feed.core.interactor.UnlikeInteractor
import com.m360.android.feed.data.api.FeedApi
import com.m360.android.feed.data.api.NetworkFeedRepository
import com.m360.android.feed.data.api.json.ApiFeedItemJsonAdapter
import com.m360.android.feed.data.api.mapper.ApiCourseFeedItemMapper
import com.m360.android.feed.data.api.mapper.ApiFeedMapper
import com.m360.android.feed.data.api.mapper.ApiLikesFeedItemMapper
import com.m360.android.feed.data.api.mapper.ApiPostFeedItemMapper
import com.m360.android.feed.data.api.mapper.ApiProgramFeedItemMapper
import com.m360.android.feed.ui.image.WebsitePreviewFactory
import com.m360.android.feed.ui.presenter.FeedPresenterHelper
import com.m360.android.feed.ui.presenter.mapper.CourseElementFeedItemUiModelMapper
import com.m360.android.feed.ui.presenter.mapper.CourseFeedItemUiModelMapper
import com.m360.android.feed.ui.presenter.mapper.FeedUiModelMapper
import com.m360.android.feed.ui.presenter.mapper.PostFeedItemUiModelMapper
import com.m360.android.feed.ui.presenter.mapper.ProgramFeedItemUiModelMapper
import com.m360.android.feed.ui.presenter.mapper.component.AuthorUiModelMapper_Factory
import com.m360.android.feed.ui.presenter.mapper.component.HeadbandUiModelMapper_Factory
import com.m360.android.feed.ui.presenter.mapper.component.LikeToggleDataMapper
import com.m360.android.feed.ui.view.FeedAdapterListener_Factory
import com.m360.android.feed.ui.view.FeedView
import com.m360.android.feed.ui.view.adapter.FeedRecyclerAdapter
import com.m360.android.feed.ui.view.viewholder.PostFeedItemViewHolder
import com.m360.android.flowcontroller.FeedFlowController
import com.m360.android.flowcontroller.PlayerIntentFactory
import com.m360.android.forum.data.api.mapper.ApiToModelMentionMapper
import com.m360.android.forum.ui.forum.view.NewsFeedForumActivity
import com.m360.android.navigation.feed.main.MainFeedContract
import com.m360.android.navigation.feed.main.presenter.MainFeedPresenter
import com.m360.mobile.achievements.core.interactor.UpdateAchievementInteractor
import com.m360.mobile.util.Failure
import com.m360.stubs.api.ApiServer
import java.lang.reflect.Proxy
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The main feed read from the API stand-in through its presenter, drawn by the feed's view holders:
 * posts with their last reply and likes, liked and unliked by the signed-in learner; a post opens in
 * its forum, and the reply count it gives back shows on the feed.
 */
@RunWith(RobolectricTestRunner::class)
class MainFeedTest {

    private val server = ApiServer().serve()

    @After
    fun stop() = server.stop()

    @Test
    fun `the learner's feed shows posts with their last reply, liking then unliking changes the count, a post opens in its forum`() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val token = server.sessions.open("user-learner")
        val client = OkHttpClient.Builder()
            .addInterceptor { it.proceed(it.request().newBuilder().header("Authorization", "Bearer $token").build()) }
            .build()
        val moshi = ApiModule().provideMoshi(setOf(ApiFeedItemJsonAdapter.Factory()))
        val api = Api(ApiConfig("7.13.0", "lms.example", server.port), ApiErrorReporterImpl(), moshi, mapOf(OkHttpClientType.COMPLEX to client))
        val resources = ResourcesRepositoryImpl(activity)
        val time = TimeToTextMapper(resources)
        val users = UserImageFactory(api)
        val account = unavailable<com.m360.android.core.account.core.boundary.AccountRepository>()
        val courses = CourseImageFactory(api, account, MediaPathProvider(activity))
        val programs = ProgramImageFactory(api, account, MediaPathProvider(activity))
        val headband = HeadbandUiModelMapper_Factory.newInstance(resources)
        val author = AuthorUiModelMapper_Factory.newInstance(users, time)
        val mediaHandlers = object : MediaHandler.Factory {
            override fun create(mediaType: com.m360.android.core.courseelement.core.entity.ApiMedia360Type) = error("the seed's posts have no media")
        }
        val backend = ApiModule().provideBackend(api)
        val ids = TimeFromIdExtractor()
        val started = mutableListOf<Intent>()
        lateinit var presenter: MainFeedPresenter
        val flowController = FeedFlowController(
            object : FeedFlowController.Delegate {
                override fun requireContext(): Context = activity
                override fun startActivity(intent: Intent) { started += intent }
                override fun startActivityForResult(intent: Intent, requestCode: Int) { started += intent.putExtra("requestCode", requestCode) }
                override fun showDialogFragment(dialogFragment: DialogFragment) = Unit
                override fun onFeedItemCommentCountUpdate(feedItemId: String, commentCount: Int) =
                    presenter.onFeedItemCommentCountUpdate(feedItemId, commentCount)
            },
            unavailable(),
            PlayerIntentFactory(),
        )
        val helper = FeedPresenterHelper(
            flowController,
            CoroutineScope(Dispatchers.Main),
            LoadFeedInteractor(
                NetworkFeedRepository(
                    api.create(FeedApi::class.java),
                    ApiFeedMapper(ApiPostFeedItemMapper(ApiToModelMentionMapper()), ApiLikesFeedItemMapper(ids), ApiCourseFeedItemMapper(ids), ApiProgramFeedItemMapper(ids)),
                ),
                FeedDependencyLoader(unavailable<UserRepository>(), unavailable<CourseRepository>(), unavailable<ProgramRepository>()),
                FatFeedItemMapper(),
            ),
            com.m360.android.core.courseelement.core.interactor.LoadMediaInteractor(unavailable()),
            LikeInteractor(backend, com.m360.android.core.amplitude.SocialAnalytics(com.m360.android.core.amplitude.AmplitudeManager)),
            UnlikeInteractor(backend),
            UpdateAchievementInteractor(unavailable(), unavailable()),
            FeedUiModelMapper(
                CourseFeedItemUiModelMapper(resources, users, courses, time, headband, LikeToggleDataMapper()),
                CourseElementFeedItemUiModelMapper(headband, resources),
                ProgramFeedItemUiModelMapper(resources, headband, author, programs, LikeToggleDataMapper()),
                PostFeedItemUiModelMapper(author, mediaHandlers, users, courses, programs, WebsitePreviewFactory(), time, LikeToggleDataMapper()),
            ),
        )
        lateinit var feedView: FeedView
        presenter = MainFeedPresenter(
            object : MainFeedContract.View {
                override fun setFeedUiModel(uiModel: com.m360.android.feed.ui.model.FeedUiModel) = feedView.setUiModel(uiModel)
                override fun highlightItem(item: com.m360.android.feed.core.entity.fat.FatFeedItem) = Unit
            },
            helper,
        )
        val adapter = FeedRecyclerAdapter(FeedAdapterListener_Factory.newInstance(presenter, flowController, resources))
        val recycler = RecyclerView(activity)
        val refresh = SwipeRefreshLayout(activity).apply { addView(recycler) }
        val empty = PlaceholderView(activity)
        activity.setContentView(FrameLayout(activity).apply { addView(refresh); addView(empty) })
        feedView = FeedView(adapter, refresh, recycler, empty)

        presenter.start()
        awaitUntil { adapter.itemCount == 5 }

        val newest = post(recycler, 0)
        val welcome = post(recycler, 1)
        assertEquals("Where do I find the welcome day address?", newest.itemView.text(com.m360.android.R.id.text))
        assertEquals("Thanks, on it!", welcome.itemView.text(com.m360.android.R.id.replyContent))
        val welcomeLike = welcome.itemView.findViewById<ToggleButton>(com.m360.android.R.id.like)
        assertTrue(welcomeLike.isChecked)
        assertEquals("1", welcomeLike.text.toString())

        newest.like().performClick()
        awaitUntil { likesOfNewest() == 1 }
        assertTrue(post(recycler, 0).like().isChecked)
        assertEquals("1", post(recycler, 0).like().text.toString())
        post(recycler, 0).like().performClick()
        awaitUntil { likesOfNewest() == 0 }
        assertEquals("0", post(recycler, 0).like().text.toString())

        post(recycler, 1).itemView.findViewById<TextView>(com.m360.android.R.id.comment).performClick()
        val forum = started.single()
        assertEquals(NewsFeedForumActivity::class.java.name, forum.component?.className)
        assertEquals("6b1e5e900000000000000004", forum.getStringExtra(NewsFeedForumActivity.BUNDLE_POST_ID))
        val reply = Intent().putExtra("EXTRA_FEED_ITEM_ID", "6b1e5e900000000000000004").putExtra("EXTRA_NEW_COMMENT_COUNT", 3)
        flowController.onActivityResult(forum.getIntExtra("requestCode", 0), Activity.RESULT_OK, reply)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("3", post(recycler, 1).itemView.text(com.m360.android.R.id.comment))
    }

    private fun likesOfNewest(): Int {
        shadowOf(Looper.getMainLooper()).idle()
        return server.store.filter("likes") { it["element"] == "6b1fb0100000000000000005" }.size
    }

    private fun post(recycler: RecyclerView, position: Int): PostFeedItemViewHolder {
        recycler.measure(0, 0)
        recycler.layout(0, 0, 1080, 4000)
        return recycler.findViewHolderForAdapterPosition(position) as PostFeedItemViewHolder
    }

    private fun PostFeedItemViewHolder.like(): ToggleButton = itemView.findViewById(com.m360.android.R.id.like)

    private fun android.view.View.text(id: Int): String = findViewById<TextView>(id).text.toString().trim()

    /** Runs the main looper until [condition] holds; the calls to the stand-in run on other threads. */
    private fun awaitUntil(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            check(System.currentTimeMillis() < end) { "timed out" }
            Thread.sleep(20)
        }
    }

    /** A collaborator the feed doesn't reach here: each call answers a failure or nothing. */
    private inline fun <reified T> unavailable(): T = Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, args ->
        when {
            method.name == "getUsers" -> (args[0] as Set<*>).associateWith { Failure(NoSuchElementException()) }
            method.returnType == com.m360.mobile.util.Either::class.java -> Failure(NoSuchElementException())
            else -> null
        }
    } as T
}
