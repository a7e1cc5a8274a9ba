/*
 * Turns camera output into files in the media folder. A shot bitmap is written as a JPEG on the IO
 * dispatcher, and the view then finishes with the file's Uri or with the error's message. A video
 * request only chooses an .mp4 path and leaves the recording to the view.
 */
package com.m360.android.attachments.camera.presenter

import android.graphics.Bitmap
import android.net.Uri
import com.m360.android.attachments.camera.CameraContract
import com.m360.android.util.file.MediaFolderProvider
import com.m360.mobile.util.coroutines.Dispatchers
import java.io.File
import java.io.IOException
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/** Keeps what the camera shoots in the media folder and hands the file back. */
class CameraPresenter @Inject constructor(
    private val view: CameraContract.View,
    private val mediaFolderProvider: MediaFolderProvider,
    private val uiScope: CoroutineScope,
) : CameraContract.Presenter {

    override fun onImageShot(bitmap: Bitmap) {
        uiScope.launch {
            try {
                // The file is created and written on the IO dispatcher, and the Uri goes out only
                // after the stream is closed.
                val file = withContext(Dispatchers.IO) {
                    newFile("jpg").also { file ->
                        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.JPEG, JPEG_QUALITY, it) }
                    }
                }
                view.finishWithResult(Uri.fromFile(file))
            } catch (e: IOException) {
                view.finishWithError(e.message)
            }
        }
    }

    override fun recordVideo() {
        // newFile runs here on the caller's thread, and nothing is written before the view
        // records.
        view.startRecordingVideo(newFile("mp4"))
    }

    /**
     * The file is named by the current time in milliseconds, as in camera_<millis>.jpg.
     */
    private fun newFile(extension: String) =
        File(mediaFolderProvider.getMediaFolder(), "camera_${System.currentTimeMillis()}.$extension")

    private companion object {
        const val JPEG_QUALITY = 90
    }
}
