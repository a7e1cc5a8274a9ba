package com.m360.android.util.file

import android.content.Context
import java.io.File
import javax.inject.Inject

/** The folder, in the app's own files, where downloaded media files are kept. */
class MediaFolderProvider @Inject constructor(private val context: Context) {
    fun getMediaFolder(): File = File(context.filesDir, MEDIA_FOLDER).apply { mkdirs() }

    private companion object {
        const val MEDIA_FOLDER = "medias"
    }
}
