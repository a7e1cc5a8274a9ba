/*
 * Drives the whole app under Robolectric through RunningApp: it signs a learner in once, opens
 * course links, taps controls by their visible text and reads what the app's server stored.
 * Main-looper time is advanced by hand with idleFor, and app.settle is called after actions so the
 * posted work runs before the checks. Attempts, reactions and posts are checked in the server's
 * store, not only on screen. A new RunningApp is made for each test and stopped after it.
 */
package com.m360.android.player.courseplayer

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import com.m360.android.RunningApp
import com.m360.android.flowcontroller.PlayerIntentFactory
import com.m360.android.player.courseplayer.ui.view.CoursePlayerActivity
import com.m360.android.player.R
import java.time.Duration
import java.util.Locale
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad
import org.robolectric.shadows.ShadowDialog

/**
 * Jobs 8, 11 and 20: course-1 (two sheets, in the learner's program) and course-team (three sheets) played
 * from their links; course-elements' picture opened from the player.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyLoad.ON)
class CoursePlayerJobTest {
    /**
     * Made for each test instance and stopped in stop, so each test starts with its own app and
     * server store.
     */
    private val app = RunningApp()
    @After fun stop() = app.stop()

    @Test fun `play a course element by element, stop, resume and reach its result`() {
        var player = play("course-team")
        app.await(player, "Who we are")
        app.tap(player, "Next")
        app.await(player, "Our values")
        // After one Next the store records index 1 as the last played element, so the next play
        // can resume there.
        assertEquals(1, attempt("course-team")["lastPlayedElement"])
        app.tap(player, "Close")
        assertTrue(player.isFinishing)

        // A second play of the same course must resume at the recorded element, not at the start.
        player = play("course-team")
        app.await(player, "Our values")
        // Neither the first nor the third sheet may be visible on resuming.
        assertFalse(app.texts(player).any { it == "Who we are" || it == "Who can help" })
        app.tap(player, "Next")
        app.await(player, "Who can help")
        app.tap(player, "Next")
        app.await(player, "Course completed. Well done!")
        // Passing the last sheet must mark the attempt as finished, with a SUCCESS result.
        assertEquals(listOf(true, "SUCCESS"), listOf(attempt("course-team")["finished"], attempt("course-team")["result"]))
    }

    @Test fun `the heartbeat goes on while a viewer opened from the player is shown`() {
        // Reading the lazy property signs in the learner if that has not happened yet.
        learner
        val player = Robolectric.buildActivity(CoursePlayerActivity::class.java, PlayerIntentFactory().newCourseIntent(app.context, "course-elements")).setup()
        // Two seconds of main-looper time let the player's opening animation end, as play does.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        app.await(player.get(), "Team photo")
        player.get().findViewById<View>(R.id.imageMediaView).performClick(); app.settle()
        app.next(player.get())
        // Pausing and stopping the player puts it in the state it has while the viewer covers it.
        player.pause().stop(); app.settle()
        // Removing the field makes the assertion prove that a heartbeat arrived after the player
        // stopped.
        attempt("course-elements").remove("lastHeartbeat")
        // At least one heartbeat must reach the store within these 31 seconds of looper time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(31)); app.settle()
        assertNotNull(attempt("course-elements")["lastHeartbeat"])
    }

    @Test fun `react to an element, see who reacted, take it back and say why`() {
        val player = play()
        app.await(player, "Who we are")
        val locale = Locale.getDefault()
        // The Turkish locale maps the case of "i" differently, so the test expects "like" to reach
        // the server unchanged even if the app changes case using the default locale.
        Locale.setDefault(Locale("tr", "TR")) // a phone in Turkish sends the same reaction
        // finally restores the default locale, so a failed tap cannot leave Turkish case rules for
        // the rest of the test.
        try { app.tap(player, "like") } finally { Locale.setDefault(locale) }
        assertEquals(
            listOf(mapOf("element" to "sheet-welcome", "reaction" to "like", "user" to "user-learner")),
            app.server.store.filter("reactions") { true }.map { it.filterKeys { key -> key in setOf("element", "reaction", "user") } },
        )
        // Tapping the count "1" opens the summary of who reacted; one second of looper time lets
        // the dialog appear.
        app.tap(player, "1")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        val summary = ShadowDialog.getLatestDialog().window!!.decorView
        // The list of texts is the failure message, so a failure shows what the dialog displayed.
        assertTrue(texts(summary).toString(), texts(summary).any { "Lee Learner" in it })
        app.tap(player, "like") // taken back
        // A second tap on the same reaction must remove it from the store entirely.
        assertEquals(emptyList<Any>(), app.server.store.all("reactions"))

        // "confused" opens a dialog that asks for a comment.
        app.tap(player, "confused")
        val comment = ShadowDialog.getLatestDialog()
        comment.findViewById<EditText>(R.id.reactionCommentText).setText(" Too fast. ")
        comment.findViewById<View>(R.id.reactionCommentSend).performClick()
        app.settle()
        assertEquals(
            listOf(listOf("sheets", "Too fast.", "course-1", "program-1")),
            app.server.store.filter("posts") { it["targetId"] == "sheet-welcome" }.map { listOf(it["targetCollection"], it["content"], it["course"], it["programSession"]) },
        )
    }

    /**
     * Signs in only once per test instance, whichever test or helper reads it first.
     */
    private val learner by lazy {
        app.signIn("learner@lms.example").also {
            // The sign-in link goes on to home: wait for it, then leave it.
            repeat(100) { if (shadowOf(app.context).peekNextStartedActivity() == null) app.settle(1) }
            // Clearing the started activities keeps the home screen from being taken as the
            // activity that later steps open.
            shadowOf(app.context).clearNextStartedActivities()
        }
    }

    @Test fun `a course of a program that is over shows why and closes`() {
        // Changes the stored program directly; the test expects the player to treat this end date
        // as passed.
        app.server.store.find("programs", "program-1")!!["endDate"] = "2026-01-31T18:00:00.000Z"
        val player = play()
        app.await(player, "This program is over.")
        app.tap(player, "Close")
        assertTrue(player.isFinishing)
    }

    /** Opens the course's link as the signed-in learner and lets the player's opening animation end. */
    private fun play(course: String = "course-1"): Activity {
        learner
        // app.next receives the result of opening the link and returns the player activity, which
        // the tests then drive.
        return app.next(app.open(app.link("/courses/$course"))).also {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
            app.settle()
        }
    }

    /**
     * single fails unless the store holds exactly one attempt for the course.
     */
    private fun attempt(course: String) = app.server.store.filter("attempts") { it["course"] == course }.single()

    /**
     * Walks the view tree depth-first and keeps the text of each TextView that is shown; EditText
     * and Button are TextViews too, so they count. Hidden views and non-text leaves add nothing.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOfNotNull(view.text.toString().takeIf { view.isShown })
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
