/*
 * The presenter takes a shot image or a video request; the view finishes with a Uri or an error
 * message, or records into a given file.
 */
package com.m360.android.attachments.camera

import android.graphics.Bitmap
import android.net.Uri
import java.io.File

interface CameraContract {

    interface View {
        fun finishWithResult(uri: Uri)

        fun finishWithError(message: String?)

        fun startRecordingVideo(videoFile: File)
    }

    interface Presenter {
        fun onImageShot(bitmap: Bitmap)

        fun recordVideo()
    }
}
