/*
 * Checks the change-password dialog's own validation: a new password that is too short, or whose
 * two copies differ, is refused with a field error and never reaches the server. When the dialog
 * asks HostActivity's injector, the activity gives it a ChangePasswordPresenter over the
 * interactor the test set, and registers itself as the listener. The interactor talks to a local
 * ApiServer with a bearer token for the learner. A proxied AccountRepository answers only getToken
 * and loginOnline. The test shows the dialog, idles the main looper so that its view exists, then
 * fills the fields and submits twice.
 */
package com.m360.android.profile.edit.view

import android.os.Bundle
import android.widget.EditText
import androidx.appcompat.app.AppCompatActivity
import com.m360.android.apitests.ApiModule
import com.m360.android.core.account.core.boundary.AccountRepository
import com.m360.android.core.network.api.Api
import com.m360.android.core.network.api.ApiConfig
import com.m360.android.core.network.api.ApiErrorReporter
import com.m360.android.core.network.api.OkHttpClientType
import com.m360.android.core.user.core.interactor.ChangePasswordInteractor
import com.m360.android.profile.R
import com.m360.android.profile.edit.presenter.ChangePasswordPresenter
import com.m360.mobile.util.Either
import com.m360.stubs.api.ApiServer
import dagger.android.AndroidInjector
import dagger.android.HasAndroidInjector
import java.lang.reflect.Proxy
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class ChangePasswordDialogTest {

    private val server = ApiServer().serve()

    /** Hosts the dialog and injects it with a presenter over the API stand-in (ProfileJobTest changes a good password). */
    class HostActivity : AppCompatActivity(), HasAndroidInjector, ChangePasswordDialog.Listener {
        // The test sets this before showing the dialog, because the injector reads it when the
        // dialog is injected.
        lateinit var interactor: ChangePasswordInteractor

        override fun onCreate(savedInstanceState: Bundle?) {
            // An AppCompat theme has to be in place before super.onCreate, or the AppCompat
            // widgets in the dialog cannot be inflated.
            setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light)
            super.onCreate(savedInstanceState)
        }

        // Dagger's Android injection finds this injector through HasAndroidInjector. The cast
        // assumes the dialog is the only thing ever injected here.
        override fun androidInjector() = AndroidInjector<Any> { dialog ->
            (dialog as ChangePasswordDialog).presenter = ChangePasswordPresenter(dialog, interactor)
            dialog.listener = this
        }

        override fun onPasswordChanged() = Unit
    }

    @After
    fun stop() = server.stop()

    @Test
    fun `a short or unmatched new password is refused`() {
        val activity = Robolectric.buildActivity(HostActivity::class.java).setup().get()
        // The token is opened for USER on the server. The interactor is set before show() because
        // injection reads it.
        activity.interactor = ChangePasswordInteractor(api(server.sessions.open(USER)), signedIn())
        val dialog = ChangePasswordDialog()
        dialog.show(activity.supportFragmentManager, "password")
        // Showing the dialog commits its fragment transaction asynchronously; idling the main
        // looper creates the dialog's view.
        ShadowLooper.idleMainLooper()
        val view = dialog.requireView()
        // Fills all three fields and taps OK. The fields keep their text between attempts.
        fun attempt(old: String, new1: String, new2: String) {
            view.findViewById<EditText>(R.id.old_pwd).setText(old)
            view.findViewById<EditText>(R.id.new_pwd_1).setText(new1)
            view.findViewById<EditText>(R.id.new_pwd_2).setText(new2)
            view.findViewById<android.view.View>(R.id.btn_ok).performClick()
        }

        attempt("learner-password", "short!", "short!")
        // The six-character short! is refused as too short, and the error is set on the first
        // new-password field.
        assertEquals(activity.getString(R.string.account_creation_password_too_short), view.findViewById<EditText>(R.id.new_pwd_1).error?.toString())

        attempt("learner-password", "a-good-password", "another-password")
        // A long enough password whose two copies differ puts the error on the second field
        // instead.
        assertEquals(activity.getString(R.string.prompt_passwords_dont_match), view.findViewById<EditText>(R.id.new_pwd_2).error?.toString())
        // The stored password is still the old one, so neither attempt was sent.
        assertEquals("learner-password", server.store.find("users", USER)!!["password"])
    }

    private fun api(token: String): Api {
        val client = OkHttpClient.Builder()
            .addInterceptor { it.proceed(it.request().newBuilder().header("Authorization", "Bearer $token").build()) }
            .build()
        val reporter = object : ApiErrorReporter {
            override fun report(method: String, url: String, code: Int) = Unit
        }
        // Every client type maps to the same token-carrying client, and the reporter ignores all
        // errors.
        return Api(ApiConfig("v1", "localhost", server.port), reporter, ApiModule().provideMoshi(emptySet()), OkHttpClientType.values().associateWith { client })
    }

    /** Signed in with a token; signing in again with it works. */
    private fun signedIn(): AccountRepository =
        Proxy.newProxyInstance(AccountRepository::class.java.classLoader, arrayOf(AccountRepository::class.java)) { _, method, _ ->
            when (method.name) {
                "getToken" -> "token"
                "loginOnline" -> Either.First(Unit)
                else -> throw UnsupportedOperationException(method.name)
            }
        } as AccountRepository

    private companion object {
        const val USER = "user-learner"
    }
}
