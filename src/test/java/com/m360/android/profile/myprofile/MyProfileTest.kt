/*
 * Tests MyProfilePresenter against a local ApiServer, with proxied account and user repositories
 * and a recording view. presenter() opens a session for the given user and builds proxies that
 * answer any call with that user. It also wires real validations interactors over a ValidationApi
 * that sends the session token. The view writes into the shown map by key and the navigation
 * lambdas append to opened, so tests assert on both after pumping the main looper. The trainer
 * test waits for both the header and the validations count. The learner test waits for the header,
 * then pauses so background calls can finish before checking that validations stay hidden.
 */
package com.m360.android.profile.myprofile

import android.app.Activity
import android.os.Looper
import com.m360.android.apitests.ApiModule
import com.m360.android.core.account.core.boundary.AccountRepository
import com.m360.android.core.account.core.entity.AccountUser
import com.m360.android.core.account.core.entity.HashVersion
import com.m360.android.core.network.ApiErrorReporterImpl
import com.m360.android.core.network.api.Api
import com.m360.android.core.network.api.ApiConfig
import com.m360.android.core.user.core.boundary.UserRepository
import com.m360.android.core.user.core.entity.User
import com.m360.android.core.user.ui.image.UserImageFactory
import com.m360.android.design.user.UserHeaderUiModel
import com.m360.android.navigation.SettingsNavigator
import com.m360.android.navigation.settings.view.SettingsActivity
import com.m360.android.profile.myprofile.core.interactor.LoadDetailedMeInteractor
import com.m360.android.profile.myprofile.presenter.MyProfilePresenter
import com.m360.android.profile.userprofile.ui.UserHeaderUiModelMapper
import com.m360.android.validations.ui.ValidationsNavigator
import com.m360.mobile.util.Success
import com.m360.mobile.util.network.apiHttpClient
import com.m360.mobile.validations.validations.core.interactor.GetPendingValidationCountInteractor
import com.m360.mobile.validations.validations.core.interactor.HasAccessToValidationsInteractor
import com.m360.mobile.validations.validations.data.api.ValidationApi
import com.m360.stubs.api.ApiServer
import java.lang.reflect.Proxy
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import org.joda.time.DateTime
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * My profile, through its presenter against the API stand-in: the user's header, the entries to
 * their posts and settings; validations are offered to a trainer alone (ValidationsJobTest).
 */
@RunWith(RobolectricTestRunner::class)
class MyProfileTest {

    private val server = ApiServer().serve()
    /**
     * There is one host activity per test. SettingsNavigator and ValidationsNavigator start
     * activities from it, and shadowOf(activity) reports what was started.
     */
    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    /**
     * The keys are header, error, validationsVisible and validations, each holding the latest
     * value the view received. A missing key means that call never came.
     */
    private val shown = mutableMapOf<String, Any>()
    private val opened = mutableListOf<String>()

    @After
    fun stop() = server.stop()

    private fun presenter(userId: String, name: String): MyProfilePresenter {
        val token = server.sessions.open(userId)
        // Every AccountRepository method returns the same Success(AccountUser) for userId, with an
        // empty email.
        val account = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(AccountRepository::class.java)) { _, _, _ ->
            Success(AccountUser(userId, "", name, "company-1", emptyList(), null, HashVersion.BCRYPT, false, false, DateTime.now()))
        } as AccountRepository
        // The user id comes from the first argument. The name is split at its first space, so Tess
        // Trainer gives Tess and Trainer, and the job is Trainer for any user.
        val users = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(UserRepository::class.java)) { _, _, args ->
            Success(User(args[0] as String, "", name.substringBefore(' '), name.substringAfter(' '), null, "Trainer", null, null, null, null, DateTime.now(), DateTime.now()))
        } as UserRepository
        // The validations client sends the session token opened above, so whether validations show
        // depends on the server's answer for this user.
        val validations = ValidationApi(apiHttpClient(ApiConfig("7.13.0", "lms.example", server.port), ApiModule().provideMoshi(emptySet())) { token })
        return MyProfilePresenter(
            CoroutineScope(Dispatchers.Main),
            object : MyProfileContract.View {
                override fun setHeader(uiModel: UserHeaderUiModel) { shown["header"] = uiModel }
                override fun showLoadError() { shown["error"] = true }
                override fun setValidationsVisible(visible: Boolean) { shown["validationsVisible"] = visible }
                override fun setValidationsCount(count: Int) { shown["validations"] = count }
            },
            LoadDetailedMeInteractor(account, users),
            UserHeaderUiModelMapper(UserImageFactory(Api(ApiConfig("7.13.0", "lms.example", server.port), ApiErrorReporterImpl(), ApiModule().provideMoshi(emptySet()), emptyMap()))),
            SettingsNavigator(activity),
            { opened += "training history" },
            { opened += "posts of $it" },
            { opened += "groups" },
            GetPendingValidationCountInteractor(validations),
            ValidationsNavigator(activity),
            HasAccessToValidationsInteractor(validations),
        )
    }

    @Test
    fun `a trainer sees their header, and the entries open their screens`() {
        val presenter = presenter("user-trainer", "Tess Trainer")
        presenter.start()
        // Both keys are needed because the header and the count arrive from separate calls.
        awaitUntil { "header" in shown && "validations" in shown }

        assertEquals("Tess Trainer", (shown["header"] as UserHeaderUiModel).name)

        presenter.onPostsClick()
        // The posts lambda receives the presenter's user id.
        assertEquals(listOf("posts of user-trainer"), opened)
        presenter.onSettingsClick()
        // Settings opens through SettingsNavigator, so the started intent names SettingsActivity.
        assertEquals(SettingsActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
    }

    @Test
    fun `a learner is offered no validations`() {
        presenter("user-learner", "Lee Learner").start()
        awaitUntil { "header" in shown }
        // The pause lets background validation calls finish, and a final idle delivers their
        // results. After that, a missing validations key means no count was asked for.
        Thread.sleep(300)
        shadowOf(Looper.getMainLooper()).idle()

        // The value is false rather than absent, so the presenter did set the visibility
        // explicitly.
        assertEquals(false, shown["validationsVisible"])
        assertEquals(null, shown["validations"])
    }

    private fun awaitUntil(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            check(System.currentTimeMillis() < end) { "timed out" }
            Thread.sleep(20)
        }
    }
}
