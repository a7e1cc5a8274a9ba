package com.m360.android.attachments

import android.webkit.MimeTypeMap
import java.io.File
import javax.inject.Inject

/**
 * Tells whether a picked file may be sent as a video answer: an existing, non-empty video file
 * of at most [MAX_VIDEO_SIZE] bytes.
 */
class AttachmentValidator @Inject constructor() {

    fun isValidVideo(filePath: String): Boolean {
        val file = File(filePath)
        val mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(file.extension.lowercase())
        return mimeType?.startsWith("video/") == true && file.isFile && file.length() in 1..MAX_VIDEO_SIZE
    }

    companion object {
        const val MAX_VIDEO_SIZE = 1024L * 1024 * 1024
    }
}
