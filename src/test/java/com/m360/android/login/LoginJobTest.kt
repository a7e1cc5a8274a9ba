/*
 * Runs the sign-in and account-creation flows end to end through RunningApp, starting either from
 * the launcher intent or from a deep link. Fields are filled by id with setText, and taps go
 * through app.tap or press, which both settle. The seeded server store holds the users and
 * sessions that the assertions read back. After sign-in, awaitNext is chained through the
 * activities started in turn until the one that greets the user.
 */
package com.m360.android.login

import android.app.Activity
import android.view.View
import android.widget.EditText
import com.m360.android.RunningApp
import com.m360.android.core.account.data.prefs.PrefsAccountDao
import com.m360.android.login.ui.accountcreation.view.AccountCreationActivity
import com.m360.android.login.ui.login.LoginActivity
import com.m360.android.navigation.home.view.HomeActivity
import com.m360.android.navigation.landing.view.LandingActivity
import com.m360.stubs.api.Collections
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad

/**
 * Jobs 1 to 3: the launcher sends a signed-out user to sign-in (mail, then password, then a new
 * password when the platform asks for one) and a signed-in one home; an invitation link creates an account.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyLoad.ON)
class LoginJobTest {

    /**
     * A fresh app per test, so a session made in one test never reaches another.
     */
    private val app = RunningApp()

    @After
    fun stop() = app.stop()

    @Test
    fun `a signed-out user signs in by mail and password, and the launcher then opens home`() {
        // With no session, the launcher screen starts LoginActivity next.
        val login = app.next(launch())
        assertEquals(LoginActivity::class.java, login.javaClass)
        // The mail step comes first, and the password field only appears once the next step has
        // loaded.
        type(login, R.id.email, "learner@lms.example"); app.tap(login, "Next")
        app.await(login, "Forgot your password?")
        // A wrong password shows its error and leaves the user on the sign-in screen.
        type(login, R.id.password, "wrong-password"); press(login, R.id.logButton)
        app.await(login, "Wrong password")
        type(login, R.id.password, "learner-password"); press(login, R.id.logButton)
        // Two activities start one after the other after sign-in, and the greeting is awaited on
        // the last.
        app.await(app.awaitNext(app.awaitNext(login)), "Hello Lee Learner")
        // The token kept in preferences belongs to a server session of the signed-in user.
        assertEquals("user-learner", app.server.sessions.userOf(PrefsAccountDao(app.context).getToken()))
        // With the session kept, launching again now goes straight to home.
        assertEquals(HomeActivity::class.java.name, app.next(launch()).javaClass.name)
    }

    @Test
    fun `a password the platform marks as to be changed is changed before home`() {
        // Setting defaultPw on the stored user makes sign-in ask for a new password before moving
        // on.
        app.server.store.find(Collections.USERS, "user-learner")!!["defaultPw"] = true
        val login = app.next(launch())
        type(login, R.id.email, "learner@lms.example"); app.tap(login, "Next")
        app.await(login, "Forgot your password?")
        type(login, R.id.password, "learner-password"); press(login, R.id.logButton)
        app.await(login, "Choose a new password")
        type(login, R.id.oldPassword, "learner-password")
        type(login, R.id.newPassword1, "renewed#pass1"); type(login, R.id.newPassword2, "renewed#pass1")
        app.tap(login, "Confirm")
        app.await(app.awaitNext(app.awaitNext(login)), "Hello Lee Learner")
        val user = app.server.store.find(Collections.USERS, "user-learner")!!
        // The server now holds the new password and the flag is cleared.
        assertEquals(listOf("renewed#pass1", false), listOf(user["password"], user["defaultPw"]))
    }

    @Test
    fun `an invitation link creates the account and signs it in`() {
        // The link carries the new mail and an invitation token. The account creation screen is
        // the activity the opened screen starts.
        val creation = app.next(app.open(app.link("/api/users/create?mail=newcomer%40lms.example&invitation=invitation-token-1")))
        assertEquals(AccountCreationActivity::class.java, creation.javaClass)
        type(creation, R.id.firstName, "Nia"); type(creation, R.id.lastName, "Newcomer")
        type(creation, R.id.password, "welcome#42"); app.tap(creation, "Confirm")
        // Here a single step follows creation before the greeting.
        app.await(app.awaitNext(creation), "Hello Nia Newcomer")
        // Exactly one stored user has the new mail.
        val user = app.server.store.filter(Collections.USERS) { it["mail"] == "newcomer@lms.example" }.single()
        assertEquals(listOf("Nia Newcomer", "welcome#42"), listOf(user["name"], user["password"]))
    }

    /**
     * Opens the same intent the platform launcher uses for this package.
     */
    private fun launch(): Activity = app.open(app.context.packageManager.getLaunchIntentForPackage(app.context.packageName)!!)

    private fun press(activity: Activity, id: Int) {
        activity.findViewById<View>(id).performClick()
        app.settle()
    }

    /**
     * setText replaces the field's text without settling, so taps and presses do the settling.
     */
    private fun type(activity: Activity, id: Int, text: String) = activity.findViewById<EditText>(id).setText(text)
}
