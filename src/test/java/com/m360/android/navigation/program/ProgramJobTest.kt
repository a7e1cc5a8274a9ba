package com.m360.android.navigation.program

import android.view.View
import android.widget.EditText
import com.m360.android.R
import com.m360.android.RunningApp
import com.m360.android.navigation.program.modules.view.ProgramModulesActivity
import org.junit.After
import org.junit.Assert.assertEquals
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

    private fun requests() = app.server.store.filter("registrationRequests") { it["program"] == "program-4" }.map { it["user"] to it["message"] }

    @Test
    fun `request registration to a program, then cancel it`() {
        val learner = app.signIn("learner@lms.example")
        val program = app.next(app.open(app.link("/programs/program-4")))
        app.await(program, "Leadership")
        app.tap(program, "Request registration")
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<EditText>(R.id.messageEditText).setText("Count me in")
        dialog.findViewById<View>(R.id.registration_dialog_confirm_button).performClick()
        app.await(program, "Registration request sent")
        assertEquals(listOf(learner to "Count me in"), requests())

        app.tap(program, "Cancel")
        app.await(program, "Request registration")
        assertEquals(emptyList<Any>(), requests())
    }

    @Test
    fun `a program's modules, its course then its classroom`() {
        app.signIn("learner@lms.example")
        val modules = app.open(ProgramModulesActivity.createIntent(app.context, "program-1", "course-1"))
        app.await(modules, "Welcome")
        app.await(modules, "1 Example Street")
    }
}
