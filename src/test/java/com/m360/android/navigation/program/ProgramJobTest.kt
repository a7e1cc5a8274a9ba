/*
 * Exercises program screens on the running app. A learner opens a program by its link, requests
 * registration through its dialog and cancels it. The modules screen is opened after the fake
 * server's stored program has been edited, so the screen loads the changed modules. requests()
 * reads the server's store back to check what the app actually sent, not only what the screen
 * shows.
 */
package com.m360.android.navigation.program

import android.view.View
import android.widget.EditText
import com.m360.android.R
import com.m360.android.RunningApp
import com.m360.android.navigation.program.modules.view.ProgramModulesActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad
import org.robolectric.shadows.ShadowDialog

/** Job 6: a program by its link, a registration request and its cancelling; a program's modules. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyLoad.ON)
class ProgramJobTest {

    private val app = RunningApp()

    @After
    fun stop() = app.stop()

    /**
     * Lists the (user, message) pair of every registration request stored for program-4, so a
     * check covers both who asked and what they wrote.
     */
    private fun requests() = app.server.store.filter("registrationRequests") { it["program"] == "program-4" }.map { it["user"] to it["message"] }

    @Test
    fun `request registration to a program, then cancel it`() {
        val learner = app.signIn("learner@lms.example")
        val program = app.next(app.open(app.link("/programs/program-4")))
        app.await(program, "Leadership")
        app.tap(program, "Request registration")
        // The registration dialog is not part of the program screen, so it is taken as the latest
        // shown dialog, and its field and confirm button are driven directly.
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<EditText>(R.id.messageEditText).setText("Count me in")
        dialog.findViewById<View>(R.id.registration_dialog_confirm_button).performClick()
        app.await(program, "Registration request sent")
        // Exactly one request must be stored, made by the value signIn returned and carrying the
        // typed message.
        assertEquals(listOf(learner to "Count me in"), requests())

        app.tap(program, "Cancel")
        app.await(program, "Request registration")
        // Cancelling must remove the request from the server's store, not just reset the button.
        assertEquals(emptyList<Any>(), requests())
    }

    @Test
    fun `a program's modules, its course then its classroom`() {
        app.signIn("learner@lms.example")
        // As the API gives it, the classroom module names its classroom but not yet its slot.
        val program = app.server.store.find("programs", "program-1")!!
        // Every module keeps its other keys, so only the slot reference is missing when the screen
        // loads.
        program["modules"] = (program["modules"] as List<*>).map { (it as Map<*, *>) - "synchronousEvent" }
        val modules = app.open(ProgramModulesActivity.createIntent(app.context, "program-1", "course-1"))
        app.await(modules, "Welcome")
        app.await(modules, "1 Example Street")
    }

    @Test
    fun `a webinar with no link yet opens nothing`() {
        app.signIn("learner@lms.example")
        val program = app.server.store.find("programs", "program-1")!!
        // A webinar whose link is not set yet, and which has no start date.
        program["modules"] = (program["modules"] as List<*>).take(1) +
            mapOf("_id" to "module-2", "type" to "webinar", "synchronousEvent" to "slot-1")
        val modules = app.open(ProgramModulesActivity.createIntent(app.context, "program-1", "course-1"))
        app.await(modules, "Join the webinar")
        app.tap(modules, "Join the webinar")
        // No dialog was shown earlier in this test, so the value stays null only if tapping join
        // opened nothing.
        assertNull(ShadowDialog.getLatestDialog())
    }
}
