package com.m360.android.attachments

import android.app.Activity
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.m360.android.attachments.camera.presenter.CameraPresenter
import com.m360.android.attachments.camera.view.CameraFragment
import com.m360.android.util.file.MediaFolderProvider
import dagger.android.AndroidInjector
import dagger.android.HasAndroidInjector
import java.io.File
import kotlin.io.path.createTempDirectory
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AttachmentsTest {

    /** Hosts the camera and injects its presenter, as the app's component does. */
    class HostActivity : AppCompatActivity(), HasAndroidInjector {
        override fun onCreate(savedInstanceState: Bundle?) {
            setTheme(androidx.appcompat.R.style.Theme_AppCompat)
            super.onCreate(savedInstanceState)
        }

        override fun androidInjector() = AndroidInjector<Any> { fragment ->
            fragment as CameraFragment
            fragment.presenter = CameraPresenter(fragment, MediaFolderProvider(this), CoroutineScope(Dispatchers.Main.immediate))
        }
    }

    @Test
    fun `the camera hands the video file that the camera wrote to its caller`() {
        val activity = Robolectric.buildActivity(HostActivity::class.java).setup().get()
        activity.supportFragmentManager.beginTransaction()
            .add(android.R.id.content, CameraFragment.newInstance(CameraFragment.ACTION_RECORD_VIDEO))
            .commitNow()
        val recordButton = activity.findViewById<android.view.View>(R.id.record_video_fab)

        recordButton.performClick()
        recordButton.performClick()

        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        val file = File(requireNotNull(shadowOf(activity).resultIntent.data?.path))
        assertEquals(MediaFolderProvider(activity).getMediaFolder(), file.parentFile)
        assertEquals("RIFF", String(file.readBytes(), 0, 4))
        assertTrue(activity.isFinishing)
    }

    @Test
    fun `the validator takes a video file only, neither empty nor of another kind`() {
        val folder = createTempDirectory().toFile()
        val video = File(folder, "pitch.mp4").apply { writeBytes(ByteArray(16)) }
        val empty = File(folder, "empty.mp4").apply { createNewFile() }
        val picture = File(folder, "photo.jpg").apply { writeBytes(ByteArray(16)) }
        val validator = AttachmentValidator()

        assertTrue(validator.isValidVideo(video.path))
        assertFalse(validator.isValidVideo(empty.path))
        assertFalse(validator.isValidVideo(picture.path))
        assertFalse(validator.isValidVideo(File(folder, "missing.mp4").path))
    }
}
