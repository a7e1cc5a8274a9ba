package com.m360.android.attachments

import android.content.ContentResolver
import android.content.Intent
import android.net.Uri
import android.provider.OpenableColumns
import com.m360.android.attachments.camera.view.CameraActivity
import com.m360.android.util.ActivityForResultStarter
import java.io.File
import javax.inject.Inject

/** Opens the screens a file is picked in, and brings the picked file onto the device. */
class AttachmentPickerNavigator @Inject constructor(
    private val contentResolver: ContentResolver,
    private val activityForResultStarter: ActivityForResultStarter,
) {

    /** The app's camera, for [action] (CameraFragment.ACTION_TAKE_PHOTO or ACTION_RECORD_VIDEO). */
    fun openCamera(action: Int, requestCode: Int) =
        activityForResultStarter.startActivityForResult(CameraActivity.newIntent(action), requestCode)

    fun openGallery(requestCode: Int) = activityForResultStarter.startActivityForResult(
        Intent(Intent.ACTION_GET_CONTENT).setType("image/*").addCategory(Intent.CATEGORY_OPENABLE),
        requestCode,
    )

    fun openFilePicker(requestCode: Int) = activityForResultStarter.startActivityForResult(
        Intent(Intent.ACTION_GET_CONTENT).setType("*/*").addCategory(Intent.CATEGORY_OPENABLE),
        requestCode,
    )

    /**
     * The file behind [uri]: a file of the device is used as it is; the content of another app is
     * copied into a temporary file keeping its name.
     */
    fun toLocalFile(uri: Uri): File {
        if (uri.scheme == ContentResolver.SCHEME_FILE) return File(requireNotNull(uri.path))
        val folder = File(System.getProperty("java.io.tmpdir"), "attachments").apply { mkdirs() }
        val file = File(folder, displayName(uri) ?: (uri.lastPathSegment?.substringAfterLast('/') ?: "attachment"))
        requireNotNull(contentResolver.openInputStream(uri)) { "Nothing to read at $uri" }.use { input ->
            file.outputStream().use { input.copyTo(it) }
        }
        return file
    }

    private fun displayName(uri: Uri): String? =
        contentResolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)?.use { cursor ->
            if (cursor.moveToFirst()) cursor.getString(0)?.substringAfterLast('/') else null
        }
}
