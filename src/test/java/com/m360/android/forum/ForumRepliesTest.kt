/*
 * Checks how replies under a forum comment are laid out. The test first publishes a post and five
 * replies to a local ApiServer. viewTypesAfter then builds a ForumPresenter on real interactors
 * over that server, and optionally starts it aimed at a replied post. It runs the given presenter
 * action and gives the last content the view received to ForumRecyclerAdapter. The result is the
 * adapter's view type at each position, compared against the expected sequence for each of four
 * states.
 */
package com.m360.android.forum

import com.m360.android.apitests.ApiModule
import com.m360.android.core.account.core.boundary.AccountRepository
import com.m360.android.core.account.core.interactor.GetAccountUserInteractor
import com.m360.android.core.amplitude.AmplitudeManager
import com.m360.android.core.amplitude.SocialAnalytics
import com.m360.android.core.network.apiinterface.Service360Interface
import com.m360.android.core.resources.data.ResourcesRepositoryImpl
import com.m360.android.core.user.data.api.NetworkUserRepository
import com.m360.android.core.utils.image.ImageManagerFactory
import com.m360.android.core.utils.time.TimeToTextMapper
import com.m360.android.forum.core.interactor.GetForumInteractor
import com.m360.android.forum.core.interactor.LikeForumInteractor
import com.m360.android.forum.core.interactor.PublishPostInteractor
import com.m360.android.forum.core.interactor.PublishReplyInteractor
import com.m360.android.forum.data.api.ForumApi
import com.m360.android.forum.data.api.entity.ApiPostCollectionType
import com.m360.android.forum.ui.forum.ForumContract
import com.m360.android.forum.ui.forum.model.ForumEntityMapper
import com.m360.android.forum.ui.forum.model.ForumItem
import com.m360.android.forum.ui.forum.presenter.ForumPresenter
import com.m360.android.forum.ui.forum.view.adapter.ForumRecyclerAdapter
import com.m360.mobile.achievements.core.interactor.UpdateAchievementInteractor
import com.m360.mobile.util.Either
import com.m360.stubs.api.ApiServer
import java.lang.reflect.Proxy
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

/** A comment's replies open behind their toggle and collapse beyond three, as the adapter lays them out. */
@RunWith(RobolectricTestRunner::class)
class ForumRepliesTest {

    private val server = ApiServer().serve()
    private val retrofit = run {
        val token = server.sessions.open("user-learner")
        Retrofit.Builder()
            .baseUrl("http://${ApiServer.HOST}:${server.port}/api/")
            .client(OkHttpClient.Builder().addInterceptor { chain ->
                chain.proceed(chain.request().newBuilder().header("Authorization", "Bearer $token").build())
            }.build())
            .addConverterFactory(MoshiConverterFactory.create(ApiModule().provideMoshi(emptySet())))
            .build()
    }
    private val forumApi = retrofit.create(ForumApi::class.java)
    /**
     * The general backend interface, used for users, likes and the presenter itself.
     */
    private val backend = retrofit.create(Service360Interface::class.java)

    @After
    fun stop() = server.stop()

    /**
     * Builds a proxy of an interface, for dependencies these paths never need. getAccountUser
     * answers with a signed-out failure, and every other method returns null.
     */
    private inline fun <reified T> unused(): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, _ ->
            if (method.name == "getAccountUser") Either.Second(IllegalStateException("signed out")) else null
        } as T

    /**
     * Returns the adapter view types for the forum of sheet-replies after start and the given
     * action.
     */
    private fun viewTypesAfter(repliedPostId: String?, actions: (ForumPresenter, String) -> Unit, postId: String): List<Int> {
        var items: List<ForumItem> = emptyList()
        // The view only records the latest content list, and every other callback is ignored.
        val view = object : ForumContract.View {
            override fun setContent(content: List<ForumItem>) { items = content }
            override fun setError() = Unit
            override fun setMessageSent() = Unit
            override fun setReplySent(commentId: String, newReplyCount: Int) = Unit
            override fun setReplyMode(commentId: String) = Unit
            override fun setCommentMode() = Unit
            override fun setBestGroup(bestGroupId: String?, canUpdateBestGroup: Boolean) = Unit
            override fun selectGroup(groupId: String) = Unit
        }
        val analytics = SocialAnalytics(AmplitudeManager)
        // The presenter gets the runBlocking scope, so runBlocking returns only once the work
        // launched in it has finished. The action then runs on the returned presenter.
        runBlocking {
            val presenter = ForumPresenter(
                view, this,
                GetForumInteractor(ForumEntityMapper(NetworkUserRepository(backend)), forumApi),
                GetAccountUserInteractor(unused<AccountRepository>()),
                LikeForumInteractor(backend, analytics),
                UpdateAchievementInteractor(unused(), unused<com.m360.mobile.account.core.boundary.AccountRepository>()),
                backend,
            )
            // The last argument is true only when a replied post id is given.
            presenter.start("sheet-replies", ApiPostCollectionType.SHEETS, repliedPostId, repliedPostId != null)
            presenter
        }.also { actions(it, postId) }
        val resources = ResourcesRepositoryImpl(RuntimeEnvironment.getApplication())
        // Only getItemViewType is used, so the other adapter dependencies are unused proxies.
        val adapter = ForumRecyclerAdapter(unused(), unused<ImageManagerFactory>(), resources, TimeToTextMapper(resources), unused())
        adapter.items = items
        return items.indices.map(adapter::getItemViewType)
    }

    @Test
    fun `replies open behind their toggle and collapse beyond three`() {
        // Publishes one question on the sheet, then five replies under it, and keeps the post's
        // id.
        val postId = runBlocking {
            val analytics = SocialAnalytics(AmplitudeManager)
            val post = PublishPostInteractor(forumApi, analytics).execute(
                PublishPostInteractor.Request(ApiPostCollectionType.SHEETS, "sheet-replies", null, "Question?", emptyList(), null),
            ) as PublishPostInteractor.Response.Success
            repeat(5) {
                PublishReplyInteractor(forumApi, analytics).execute(PublishReplyInteractor.Request(post.postId, "Answer $it", emptyList(), null))
            }
            post.postId
        }
        // The adapter's view type numbers as these assertions read them.
        val comment = 0; val reply = 1; val next = 2; val previous = 3; val toggle = 4

        // Closed: the comment and its toggle only.
        assertEquals(listOf(comment, toggle), viewTypesAfter(null, { _, _ -> }, postId))
        // Opened through the toggle: three replies, then an item that leads to the other two.
        assertEquals(
            listOf(comment, toggle, reply, reply, reply, next),
            viewTypesAfter(null, { presenter, id -> presenter.onOpenReplies(id, true) }, postId),
        )
        // Started on a replied post: an item for the earlier replies, then three replies, with no
        // toggle.
        assertEquals(listOf(comment, previous, reply, reply, reply), viewTypesAfter(postId, { _, _ -> }, postId))
        // Expanding the collapsed replies shows all five, with neither the toggle nor a paging
        // item.
        assertEquals(
            listOf(comment, reply, reply, reply, reply, reply),
            viewTypesAfter(postId, { presenter, id -> presenter.onShowCollapsedReplies(id) }, postId),
        )
    }
}
