/*
 * Opens UserProfilePresenter twice against a local ApiServer, once for the signed-in learner and
 * once for an id the server does not know, and records everything the view receives. open() builds
 * a new client, repository and presenter each time, but always signs in as user-learner, so only
 * the requested userId changes. The presenter runs in the runBlocking scope, and runBlocking
 * returns only after its child coroutines finish, so the lists are complete before the assertions.
 * The lists persist across both calls; only postBar is cleared between them.
 */
package com.m360.android.profile.userprofile

import com.m360.android.apitests.ApiModule
import com.m360.android.core.account.core.boundary.AccountRepository
import com.m360.android.core.account.core.entity.AccountUser
import com.m360.android.core.account.core.entity.HashVersion
import com.m360.android.core.network.ApiErrorReporterImpl
import com.m360.android.core.network.api.Api
import com.m360.android.core.network.api.ApiConfig
import com.m360.android.core.network.api.OkHttpClientType
import com.m360.android.core.network.apiinterface.Service360Interface
import com.m360.android.core.user.data.api.NetworkUserRepository
import com.m360.android.core.user.ui.image.UserImageFactory
import com.m360.android.design.user.UserHeaderUiModel
import com.m360.android.feed.core.entity.FeedSource
import com.m360.android.feed.emptyFeedHelper
import com.m360.android.feed.core.entity.fat.FatFeedItem
import com.m360.android.feed.ui.model.FeedUiModel
import com.m360.android.profile.userprofile.core.interactor.LoadDetailedUserInteractor
import com.m360.android.profile.userprofile.ui.UserHeaderUiModelMapper
import com.m360.android.profile.userprofile.ui.UserProfilePresenter
import com.m360.mobile.util.Either
import com.m360.stubs.api.ApiServer
import java.lang.reflect.Proxy
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.joda.time.DateTime
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * A user's profile read from the API stand-in (the app-level ProfileJobTest shows another's): the
 * post bar only on one's own profile; an unknown user shows the feed's error state.
 */
@RunWith(RobolectricTestRunner::class)
class UserProfileTest {

    private val server = ApiServer().serve()
    /**
     * The feed helper fills this with the sources it loads; no assertion reads it.
     */
    private val feedSources = mutableListOf<FeedSource>()
    private val headers = mutableListOf<UserHeaderUiModel>()
    private val postBar = mutableListOf<Boolean>()
    private val feeds = mutableListOf<FeedUiModel>()

    @After
    fun stop() = server.stop()

    @Test
    fun `one's own profile has the post bar, an unknown user the error state`() {
        open("user-learner")
        // Viewing one's own id shows the post bar, and reports it exactly once.
        assertEquals(listOf(true), postBar)

        // Only postBar is cleared, so headers and feeds still hold the learner's entries.
        postBar.clear()
        open("user-unknown")
        assertEquals(listOf(false), postBar)
        // The feed's last UI model carries the error flag for the unknown user.
        assertTrue(feeds.last().error)
        // There is one header in total, the learner's; the unknown user adds none.
        assertEquals(1, headers.size)
    }

    private fun open(userId: String) = runBlocking {
        // The session always belongs to user-learner, and that is what makes user-learner one's
        // own profile.
        val token = server.sessions.open("user-learner")
        val client = OkHttpClient.Builder()
            .addInterceptor { it.proceed(it.request().newBuilder().header("Authorization", "Bearer $token").build()) }
            .build()
        val api = Api(ApiConfig("v1", "lms.example", server.port), ApiErrorReporterImpl(), ApiModule().provideMoshi(emptySet()), mapOf(OkHttpClientType.COMPLEX to client))
        val backend = api.create(Service360Interface::class.java)
        val users = NetworkUserRepository(backend)
        // Only getAccountUser is answered; any other call fails with an error that names the
        // method.
        val account = fake<AccountRepository>("getAccountUser" to {
            Either.First(AccountUser("user-learner", "learner@lms.example", "Lee Learner", "company-1", listOf("group-1"), null, HashVersion.values().first(), false, false, DateTime.now()))
        })
        val view = object : UserProfileContract.View {
            override fun setUserUiModel(uiModel: UserHeaderUiModel) { headers += uiModel }
            override fun setCreatePostBarVisibility(isVisible: Boolean) { postBar += isVisible }
            override fun setFeedUiModel(uiModel: FeedUiModel) { feeds += uiModel }
            override fun highlightItem(item: FatFeedItem) = Unit
        }
        UserProfilePresenter(view, this, LoadDetailedUserInteractor(account, users), UserHeaderUiModelMapper(UserImageFactory(api)), emptyFeedHelper(this, api, feedSources)).start(userId)
    }

    /**
     * Builds a dynamic proxy for interface T that looks up each called method's name in answers. A
     * null answer also falls through to error, so a proxy built here can never return null.
     */
    private inline fun <reified T> fake(vararg answers: Pair<String, () -> Any?>): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, _ ->
            answers.toMap()[method.name]?.invoke() ?: error("${method.name} is not expected here")
        } as T
}
