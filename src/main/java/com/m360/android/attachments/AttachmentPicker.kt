package com.m360.android.attachments

import android.Manifest
import android.app.Activity
import android.content.Intent
import com.m360.android.attachments.camera.view.CameraFragment
import com.m360.android.util.PermissionChecker
import com.m360.mobile.util.coroutines.Dispatchers
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Lets the user pick a file to attach: a photo or a video shot with the app's camera, a picture of
 * the gallery, or any file. The screen hands its activity results to [onActivityResult]; the file
 * picked is then given to the handler of the request as a local file path.
 */
class AttachmentPicker @Inject constructor(
    private val uiScope: CoroutineScope,
    private val permissionChecker: PermissionChecker,
    private val navigator: AttachmentPickerNavigator,
) {

    private val handlers = mutableMapOf<Int, (Result) -> Unit>()

    fun takePhoto(handler: (Result) -> Unit) =
        openCamera(handler, CameraFragment.ACTION_TAKE_PHOTO, REQUEST_PHOTO, Manifest.permission.CAMERA)

    fun recordVideo(handler: (Result) -> Unit) =
        openCamera(handler, CameraFragment.ACTION_RECORD_VIDEO, REQUEST_VIDEO, Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)

    fun pickGallery(handler: (Result) -> Unit) {
        handlers[REQUEST_GALLERY] = handler
        navigator.openGallery(REQUEST_GALLERY)
    }

    fun pickFile(handler: (Result) -> Unit) {
        handlers[REQUEST_FILE] = handler
        navigator.openFilePicker(REQUEST_FILE)
    }

    /** True when [requestCode] is one of the picker's requests; a picked file goes to its handler. */
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?): Boolean {
        val handler = handlers.remove(requestCode) ?: return false
        val uri = data?.data
        if (resultCode == Activity.RESULT_OK && uri != null) {
            uiScope.launch {
                val file = try {
                    withContext(Dispatchers.IO) { navigator.toLocalFile(uri) }
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    return@launch
                }
                handler(Result.Picked(file.absolutePath))
            }
        }
        return true
    }

    /** The camera opens with the permissions it needs, asked of the user when missing; if the user denies them the handler is told so. */
    private fun openCamera(handler: (Result) -> Unit, action: Int, requestCode: Int, vararg permissions: String) {
        val open = { handlers[requestCode] = handler; navigator.openCamera(action, requestCode) }
        if (permissions.all(permissionChecker::isGranted)) return open()
        permissionChecker.request(arrayOf(*permissions)) { granted, permanently -> if (granted) open() else handler(Result.Denied(permanently)) }
    }

    sealed class Result {
        data class Picked(val filePath: String) : Result()
        data class Denied(val permanently: Boolean) : Result()
    }

    companion object {
        const val REQUEST_PHOTO = 7301
        const val REQUEST_VIDEO = 7302
        const val REQUEST_GALLERY = 7303
        const val REQUEST_FILE = 7304
    }
}
