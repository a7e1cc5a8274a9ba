package com.m360.android.media

import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import com.m360.android.RunningApp
import com.m360.android.media.ui.R
import com.m360.android.media.ui.mediapreview.view.MediaPreviewListFragment
import com.m360.android.media.ui.viewer.VideoPlayerActivity
import com.m360.android.media.ui.viewer.dailymotion.DailymotionVideoView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad

/** The media preview list shows each media of the stand-in, and a tap opens the media in its viewer. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyLoad.ON)
class MediaJobTest {
    private val app = RunningApp()

    @After fun stop() = app.stop()

    @Test
    fun `each media of the preview list opens in its viewer`() {
        app.signIn("learner@lms.example")
        val list = app.open(AppCompatActivity::class.java)
        list.supportFragmentManager.beginTransaction().add(android.R.id.content,
            MediaPreviewListFragment.newInstance(listOf("media-pdf-1", "media-image-1", "media-video-1", "media-dailymotion-1"))).commitNow()
        app.await(list, "Site tour")

        app.tap(list, "Welcome guide")
        val pdf = app.next(list)
        app.await(pdf, "Welcome guide")

        app.tap(list, "Team photo")
        val image = app.next(list)
        app.settle(40)
        assertNotNull(image.findViewById<ImageView>(R.id.image).drawable)

        app.tap(list, "Welcome video")
        val video = app.next(list) as VideoPlayerActivity
        assertEquals(
            "http://127.0.0.1:${app.server.port}/mediacache/_definst_/smil:cache0/company-1/media-video-1.smil/playlist.m3u8",
            video.player?.currentMediaItem?.playbackProperties?.uri.toString(),
        )

        app.tap(list, "Site tour")
        val dailymotion = app.next(list).findViewById<DailymotionVideoView>(R.id.videoView)
        assertEquals("https://www.dailymotion.com/embed/video/x7tgad0?autoplay=1", shadowOf(dailymotion).lastLoadedUrl)
    }
}
