/*
 * Drives the running app through Robolectric from home's profile tab. Each test reaches that tab
 * by opening a sign-in link that carries a fresh session from the fake server. It then opens a
 * screen by tapping its label and takes the activity that follows. The sign-out test confirms the
 * dialog, then checks both the screen it lands on and the stored account. The debug tools test
 * saves a port, reads it back from the debug preferences, and then switches on random player
 * errors.
 */
package com.m360.android.navigation.settings

import android.app.AlertDialog
import android.os.Looper
import android.view.View
import android.widget.EditText
import com.m360.android.R
import com.m360.android.RunningApp
import com.m360.android.core.account.data.prefs.PrefsAccountDao
import com.m360.android.core.debug.data.prefs.SharedPreferencesDebugRepository
import com.m360.android.login.ui.login.LoginActivity
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad

/**
 * Jobs 17 and 26, from home's profile tab: settings sign the user out; the debug tools set the API port
 * and make the player fail with errors picked at random.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyLoad.ON)
class SettingsJobTest {

    private val app = RunningApp()

    /**
     * Runs after every test, whether it passed or failed, so each test starts with its own app.
     */
    @After
    fun stop() = app.stop()

    /** Home on its profile tab, through the sign-in link (deep link screen, launcher, home). */
    private fun profileTab() = app.awaitNext(app.awaitNext(app.open(app.link("/login?token=" + app.server.sessions.open("user-learner"))))).also {
        app.await(it, "Hello Lee Learner"); app.tap(it, "Profile")
    }

    @Test
    fun `signing out in settings forgets the account and goes back to sign-in`() {
        val home = profileTab()
        app.tap(home, "Settings")
        val settings = app.next(home)
        app.tap(settings, "Log out")
        // Log out only asks for confirmation, so the dialog's positive button is pressed through
        // the shadow. The login screen is two activities on from settings.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        assertEquals(LoginActivity::class.java, app.awaitNext(app.awaitNext(settings)).javaClass)
        assertNull(PrefsAccountDao(app.context).getAccountUser())
    }

    @Test
    fun `the debug tools show and save the API port, and make the player fail at random`() {
        val home = profileTab()
        app.tap(home, "Debug tools")
        val tools = app.next(home)
        val port = tools.findViewById<EditText>(R.id.apiPort)
        // The field starts out holding the fake server's port, which is the port this app talks
        // to.
        assertEquals(app.server.port.toString(), port.text.toString())
        port.setText("8123"); app.tap(tools, "Save")
        assertEquals(8123, SharedPreferencesDebugRepository(app.context).getApiPort())

        app.tap(tools, "Player errors at random")
        val player = app.next(app.open(app.link("/courses/course-1")))
        // The main looper moves on two seconds of fake time and then settles, which gives the
        // player time to fail before the placeholder is checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2)); app.settle()
        assertTrue(player.findViewById<View>(com.m360.android.player.R.id.errorPlaceholder).isShown)
    }
}
