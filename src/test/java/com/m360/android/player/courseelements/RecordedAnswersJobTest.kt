package com.m360.android.player.courseelements

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.core.view.children
import androidx.viewpager2.widget.ViewPager2
import com.m360.android.RunningApp
import com.m360.android.design.AttachmentView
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

/**
 * Job 9 for the recorded answers, in a program's course: a video pitch refusing a file that is no
 * video, then recorded with the app's camera and sent; a screencast, recorded on a computer, shown
 * with its recording once sent.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyLoad.ON)
class RecordedAnswersJobTest {
    private val app = RunningApp()

    @After fun stop() = app.stop()

    @Test fun `a video pitch recorded with the camera, then a screencast sent from a computer`() {
        app.signIn("learner@lms.example")
        val intent = PlayerIntentFactory().newProgramIntent(app.context, "course-elements-open", "program-5")
        val player = app.open(intent)
        show(player, "What do you expect from this course?")
        player.findViewById<EditText>(R.id.messageView).setText("To speak up")
        app.tap(player, "Send"); nextOfCorrection(player)
        show(player, "Introduce yourself in a minute.")
        app.tap(player, "Attach a file") // a video of the phone, which the gallery of pictures doesn't offer
        val pick = shadowOf(player).nextStartedActivityForResult.intent
        assertEquals("*/*", pick.type)
        val notes = File(app.context.cacheDir, "notes.txt").apply { writeText("no video") }
        shadowOf(player).receiveResult(pick, Activity.RESULT_OK, Intent().setData(Uri.fromFile(notes)))
        app.await(player, "Choose a video file of at most 1 GB.") // a file that is no video is refused
        app.tap(player, "Record a video") // the app asks for the camera and the microphone; the user allows both
        val asked = shadowOf(player).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO), asked.requestedPermissions.toList())
        shadowOf(app.context).grantPermissions(*asked.requestedPermissions)
        player.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, IntArray(2) { PackageManager.PERMISSION_GRANTED })
        val started = shadowOf(player).nextStartedActivityForResult.intent
        val camera = app.open(Intent(started).setComponent(started.resolveActivity(app.context.packageManager)))
        app.tap(camera, "Record a video"); shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2)); app.tap(camera, "Record a video")
        val video = File(shadowOf(camera).resultIntent.data!!.path!!)
        shadowOf(player).receiveResult(started, shadowOf(camera).resultCode, shadowOf(camera).resultIntent)
        app.await(player, "Send"); app.await(player, "Your video"); app.tap(player, "Send")
        show(player, "Waiting for correction"); nextOfCorrection(player)
        show(player, "Answer on a computer")
        val pitch = app.server.store.filter("responses") { it["question"] == "question-videopitch" }.single()
        val media = app.server.store.find("medias", (pitch["self"] as Map<*, *>)["medias"].let { it as List<*> }.single() as String)!!
        assertEquals(listOf("video", video.length()), listOf(media["type"], media["size"]))

        // The learner records the screencast on a computer, which sends it; the app, opened again, shows it.
        val recording = app.server.store.save("medias", mutableMapOf("name" to "mail", "type" to "video", "company" to "company-1"))
        app.server.store.save("responses", mutableMapOf("_id" to "${pitch["attempt"]}:question-screencast", "question" to "question-screencast",
            "attempt" to pitch["attempt"], "user" to pitch["user"], "self" to mapOf("medias" to listOf(recording["_id"])), "qtype" to "screencast"))
        val again = app.open(intent)
        show(again, "Waiting for correction")
        again.findViewById<ViewPager2>(R.id.correctionPager).currentItem = 1
        app.await(again, "Show how you open your mail.")
        assertEquals(1, views(again.window.decorView).count { it is AttachmentView && it.isShown })
    }

    private fun views(view: View): List<View> = listOf(view) + ((view as? ViewGroup)?.children?.flatMap(::views) ?: emptySequence())

    /** Waits for the text, the player's animations run to their end. */
    private fun show(activity: Activity, text: String) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        app.await(activity, text)
    }

    /** The correction swiped up to its detail, then on to the next element. */
    private fun nextOfCorrection(player: Activity) {
        show(player, "Waiting for correction")
        player.findViewById<ViewPager2>(R.id.correctionPager).currentItem = 1
        app.settle()
        app.tap(player, "Next")
    }
}
