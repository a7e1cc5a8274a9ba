/*
 * Drives the whole running app through one course's media. It signs in, opens the course's link,
 * then for each title waits on the player page, taps its element and checks the viewer that opens.
 * Each viewer call leaves the player on the following media, so the titles must be visited in the
 * course's order.
 */
package com.m360.android.media

import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.m360.android.RunningApp
import com.m360.android.media.ui.viewer.VideoPlayerActivity
import com.m360.android.media.ui.viewer.dailymotion.DailymotionVideoView
import com.m360.android.player.R
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad

/** Job 20: a course's media, played from a link to the course, each tapped open in its viewer. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyLoad.ON)
class MediaJobTest {
    private val app = RunningApp()

    @After fun stop() = app.stop()

    @Test fun `a PDF, an image, a video and a Dailymotion video open in their viewers`() {
        app.signIn("learner@lms.example")
        // The sign-in link goes on to home: wait for it, then leave it.
        repeat(100) { if (shadowOf(app.context).peekNextStartedActivity() == null) app.settle(1) }
        // Emptying the queue of started activities here means the activity awaited next is the
        // course player rather than home.
        shadowOf(app.context).clearNextStartedActivities()
        val player = app.awaitNext(app.open(app.link("/courses/course-media")))

        val pdf = viewer(player, "Welcome guide")
        app.await(pdf, "Welcome guide")
        // The PDF has a single page; a missing adapter yields null and fails the check as well.
        assertEquals(1, pdf.findViewById<RecyclerView>(R.id.pages).adapter?.itemCount)

        val image = viewer(player, "Team photo", R.id.imageMediaView)
        // Gives the image time to load before its drawable is read.
        app.settle(40)
        assertNotNull(image.findViewById<ImageView>(R.id.image).drawable)

        val video = viewer(player, "Welcome video") as VideoPlayerActivity
        // The video streams through the local server, from a playlist path built from the company
        // and media ids.
        assertEquals(
            "http://127.0.0.1:${app.server.port}/mediacache/_definst_/smil:cache0/company-1/media-video-1.smil/playlist.m3u8",
            video.player?.currentMediaItem?.playbackProperties?.uri.toString(),
        )

        val dailymotion = viewer(player, "Plant video").findViewById<DailymotionVideoView>(R.id.videoView)
        assertEquals("https://www.dailymotion.com/embed/video/x7tgad0?autoplay=1", shadowOf(dailymotion).lastLoadedUrl)
    }

    /** The player's media element of that title tapped (its preview, or the image itself), then left for the next one. */
    private fun viewer(player: Activity, title: String, id: Int = R.id.mediaView): Activity {
        // Advances the main looper three seconds of virtual time so the player page can finish
        // what it was doing before the title is awaited.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        app.await(player, title)
        player.findViewById<View>(id).performClick()
        app.settle()
        // The viewer is taken before Next is tapped, so the activity returned is the one the click
        // started.
        return app.next(player).also { app.tap(player, "Next") }
    }
}
