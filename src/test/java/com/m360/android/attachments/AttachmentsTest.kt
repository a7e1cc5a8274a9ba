/*
 * Checks two parts of attachment handling on Robolectric. AttachmentValidator is given real files
 * in a temporary folder and must accept only a non-empty ".mp4". AttachmentPicker is driven
 * through a camera request on a fresh activity, with the runtime permission prompt answered by a
 * denial. Each result the picker reports is collected, so the test can compare a denial that still
 * offers a rationale with one that does not.
 */
package com.m360.android.attachments

import android.Manifest
import android.content.pm.PackageManager
import androidx.activity.ComponentActivity
import com.m360.android.util.PermissionChecker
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

    @Test
    fun `the validator takes a video file only, neither empty nor of another kind`() {
        val folder = createTempDirectory().toFile()
        // Sixteen bytes make the file non-empty without needing real video content.
        val video = File(folder, "pitch.mp4").apply { writeBytes(ByteArray(16)) }
        // Same extension, zero bytes, so only the emptiness check can reject it.
        val empty = File(folder, "empty.mp4").apply { createNewFile() }
        val picture = File(folder, "photo.jpg").apply { writeBytes(ByteArray(16)) }
        val validator = AttachmentValidator()

        assertTrue(validator.isValidVideo(video.path))
        assertFalse(validator.isValidVideo(empty.path))
        assertFalse(validator.isValidVideo(picture.path))
        // A path with no file behind it must also be refused.
        assertFalse(validator.isValidVideo(File(folder, "missing.mp4").path))
    }

    @Test
    fun `a denied camera is told apart from one denied for good, which only the settings can grant`() {
        val results = mutableListOf<AttachmentPicker.Result>()
        for (rationale in listOf(true, false)) { // the system offers to ask again after a first denial only
            val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
            // The Unconfined dispatcher runs the picker's coroutines on the calling thread, so the
            // result arrives before the loop moves on; the navigator's callback does nothing.
            val picker = AttachmentPicker(CoroutineScope(Dispatchers.Unconfined), PermissionChecker(activity), AttachmentPickerNavigator(activity.contentResolver) { _, _ -> })
            shadowOf(activity.packageManager).setShouldShowRequestPermissionRationale(Manifest.permission.CAMERA, rationale)
            picker.takePhoto { results += it }
            // The shadow keeps the request the picker just made, so the reply reuses its request
            // code and permissions.
            val asked = shadowOf(activity).lastRequestedPermission
            activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED))
        }
        // With a rationale offered the result is Denied(false); without one it is Denied(true),
        // which marks the denial that only the settings can undo.
        assertEquals(listOf(AttachmentPicker.Result.Denied(false), AttachmentPicker.Result.Denied(true)), results)
    }
}
