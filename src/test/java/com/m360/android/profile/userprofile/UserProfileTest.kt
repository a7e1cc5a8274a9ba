package com.m360.android.profile.userprofile

import com.m360.android.apitests.ApiModule
import com.m360.android.core.account.core.boundary.AccountRepository
import com.m360.android.core.account.core.entity.AccountUser
import com.m360.android.core.account.core.entity.HashVersion
import com.m360.android.core.amplitude.AmplitudeManager
import com.m360.android.core.amplitude.SocialAnalytics
import com.m360.android.core.course.ui.image.CourseImageFactory
import com.m360.android.core.network.ApiErrorReporterImpl
import com.m360.android.core.network.api.Api
import com.m360.android.core.network.api.ApiConfig
import com.m360.android.core.network.api.OkHttpClientType
import com.m360.android.core.network.apiinterface.Service360Interface
import com.m360.android.core.program.ui.image.ProgramImageFactory
import com.m360.android.core.resources.data.ResourcesRepositoryImpl
import com.m360.android.core.user.data.api.NetworkUserRepository
import com.m360.android.core.user.ui.image.UserImageFactory
import com.m360.android.core.utils.file.MediaPathProvider
import com.m360.android.core.utils.time.TimeToTextMapper
import com.m360.android.design.user.UserHeaderUiModel
import com.m360.android.feed.core.boundary.FeedRepository
import com.m360.android.feed.core.entity.FeedPage
import com.m360.android.feed.core.entity.FeedSource
import com.m360.android.feed.core.entity.fat.FatFeedItem
import com.m360.android.feed.core.interactor.FatFeedItemMapper
import com.m360.android.feed.core.interactor.FeedDependencyLoader
import com.m360.android.feed.core.interactor.LikeInteractor
import com.m360.android.feed.core.interactor.LoadFeedInteractor
import com.m360.android.feed.core.interactor.UnlikeInteractor
import com.m360.android.feed.ui.image.WebsitePreviewFactory
import com.m360.android.feed.ui.model.FeedUiModel
import com.m360.android.feed.ui.presenter.FeedPresenterHelper
import com.m360.android.feed.ui.presenter.mapper.CourseElementFeedItemUiModelMapper
import com.m360.android.feed.ui.presenter.mapper.CourseFeedItemUiModelMapper
import com.m360.android.feed.ui.presenter.mapper.FeedUiModelMapper
import com.m360.android.feed.ui.presenter.mapper.PostFeedItemUiModelMapper
import com.m360.android.feed.ui.presenter.mapper.ProgramFeedItemUiModelMapper
import com.m360.android.feed.ui.presenter.mapper.component.AuthorUiModelMapper_Factory
import com.m360.android.feed.ui.presenter.mapper.component.HeadbandUiModelMapper_Factory
import com.m360.android.feed.ui.presenter.mapper.component.LikeToggleDataMapper
import com.m360.android.profile.userprofile.core.interactor.LoadDetailedUserInteractor
import com.m360.android.profile.userprofile.ui.UserHeaderUiModelMapper
import com.m360.android.profile.userprofile.ui.UserProfilePresenter
import com.m360.mobile.achievements.core.interactor.UpdateAchievementInteractor
import com.m360.mobile.util.Either
import com.m360.stubs.api.ApiServer
import java.lang.reflect.Proxy
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.joda.time.DateTime
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * A user's profile read from the API stand-in: the header (whose user id opens the achievements
 * summary), then the user's feed; the post bar only on one's own profile; an unknown user shows
 * the feed's error state.
 */
@RunWith(RobolectricTestRunner::class)
class UserProfileTest {

    private val server = ApiServer().serve()
    private val feedSources = mutableListOf<FeedSource>()
    private val headers = mutableListOf<UserHeaderUiModel>()
    private val postBar = mutableListOf<Boolean>()
    private val feeds = mutableListOf<FeedUiModel>()

    @After
    fun stop() = server.stop()

    @Test
    fun `a user's profile shows their header, then their feed`() {
        open("user-trainer")
        assertEquals("user-trainer", headers.single().userId)
        assertEquals(listOf(false), postBar)
        assertEquals(listOf<FeedSource>(FeedSource.User("user-trainer")), feedSources)
        assertFalse(feeds.last().error)
    }

    @Test
    fun `one's own profile has the post bar, an unknown user the error state`() {
        open("user-learner")
        assertEquals(listOf(true), postBar)

        postBar.clear()
        open("user-unknown")
        assertEquals(listOf(false), postBar)
        assertTrue(feeds.last().error)
        assertEquals(1, headers.size)
    }

    private fun open(userId: String) = runBlocking {
        val token = server.sessions.open("user-learner")
        val client = OkHttpClient.Builder()
            .addInterceptor { it.proceed(it.request().newBuilder().header("Authorization", "Bearer $token").build()) }
            .build()
        val api = Api(ApiConfig("v1", "lms.example", server.port), ApiErrorReporterImpl(), ApiModule().provideMoshi(emptySet()), mapOf(OkHttpClientType.COMPLEX to client))
        val backend = api.create(Service360Interface::class.java)
        val users = NetworkUserRepository(backend)
        val account = fake<AccountRepository>("getAccountUser" to {
            Either.First(AccountUser("user-learner", "learner@lms.example", "Lee Learner", "company-1", listOf("group-1"), null, HashVersion.values().first(), false, false, DateTime.now()))
        })
        val view = object : UserProfileContract.View {
            override fun setUserUiModel(uiModel: UserHeaderUiModel) { headers += uiModel }
            override fun setCreatePostBarVisibility(isVisible: Boolean) { postBar += isVisible }
            override fun setFeedUiModel(uiModel: FeedUiModel) { feeds += uiModel }
            override fun highlightItem(item: FatFeedItem) = Unit
        }
        val feedRepository = object : FeedRepository {
            override fun getFeed(source: FeedSource, before: String?): Either<FeedPage, Throwable> {
                feedSources += source
                return Either.First(FeedPage(emptyList(), false))
            }
        }
        UserProfilePresenter(view, this, LoadDetailedUserInteractor(account, users), UserHeaderUiModelMapper(UserImageFactory(api)), feedHelper(this, api, feedRepository)).start(userId)
    }

    private fun feedHelper(scope: CoroutineScope, api: Api, feedRepository: FeedRepository): FeedPresenterHelper {
        val context = RuntimeEnvironment.getApplication()
        val resources = ResourcesRepositoryImpl(context)
        val time = TimeToTextMapper(resources)
        val users = UserImageFactory(api)
        val courses = CourseImageFactory(api, fake(), MediaPathProvider(context))
        val programs = ProgramImageFactory(api, fake(), MediaPathProvider(context))
        val headband = HeadbandUiModelMapper_Factory.newInstance(resources)
        val author = AuthorUiModelMapper_Factory.newInstance(users, time)
        val backend = ApiModule().provideBackend(api)
        return FeedPresenterHelper(
            fake(), scope,
            LoadFeedInteractor(feedRepository, FeedDependencyLoader(fake(), fake(), fake()), FatFeedItemMapper()),
            com.m360.android.core.courseelement.core.interactor.LoadMediaInteractor(fake()),
            LikeInteractor(backend, SocialAnalytics(AmplitudeManager)), UnlikeInteractor(backend),
            UpdateAchievementInteractor(fake(), fake()),
            FeedUiModelMapper(
                CourseFeedItemUiModelMapper(resources, users, courses, time, headband, LikeToggleDataMapper()),
                CourseElementFeedItemUiModelMapper(headband, resources),
                ProgramFeedItemUiModelMapper(resources, headband, author, programs, LikeToggleDataMapper()),
                PostFeedItemUiModelMapper(author, fake(), users, courses, programs, WebsitePreviewFactory(), time, LikeToggleDataMapper()),
            ),
        )
    }

    private inline fun <reified T> fake(vararg answers: Pair<String, () -> Any?>): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, _ ->
            answers.toMap()[method.name]?.invoke() ?: error("${method.name} is not expected here")
        } as T
}
