package com.m360.android.player.courseelements

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.widget.EditText
import androidx.viewpager2.widget.ViewPager2
import com.m360.android.RunningApp
import com.m360.android.flowcontroller.PlayerIntentFactory
import com.m360.android.player.R
import java.io.File
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad

/** Job 9, the open question of a program's course: a text and a picked file sent as the answer. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyLoad.ON)
class OpenQuestionJobTest {
    private val app = RunningApp()

    @After fun stop() = app.stop()

    @Test fun `an open answer is sent with its text and a picked file, then Next moves on`() {
        app.signIn("learner@lms.example")
        val player = app.open(PlayerIntentFactory().newProgramIntent(app.context, "course-elements-open", "program-5"))
        show(player, "What do you expect from this course?")
        player.findViewById<EditText>(R.id.messageView).setText("To speak up")
        // A picked file that can't be read attaches nothing, and the question stays.
        app.tap(player, "Attach a file")
        app.withoutCrash {
            shadowOf(player).receiveResult(shadowOf(player).nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().setData(Uri.parse("content://com.example.files/document/42")))
            app.settle(); app.await(player, "What do you expect from this course?")
        }
        app.tap(player, "Attach a file")
        // The file picker's answer, as the system hands it back to the screen that asked.
        val report = File(app.context.cacheDir, "report.pdf").apply { writeText("my report") }
        shadowOf(player).receiveResult(shadowOf(player).nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(report)))
        app.await(player, "report.pdf"); app.await(player, "Send") // shown once the file is uploaded
        app.tap(player, "Send")
        show(player, "Waiting for correction")
        val media = app.server.store.filter("medias") { it["name"] == "report" }.single()
        assertEquals(listOf(mapOf("text" to "To speak up", "medias" to listOf(media["_id"]))),
            app.server.store.filter("responses") { it["question"] == "question-open" && it["attempt"] != "validation-attempt" }.map { it["self"] })
        // The correction swiped up to its detail, then on to the next element.
        player.findViewById<ViewPager2>(R.id.correctionPager).currentItem = 1
        app.settle(); app.tap(player, "Next")
        show(player, "Introduce yourself in a minute.")
    }

    private fun show(activity: Activity, text: String) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        app.await(activity, text)
    }
}
