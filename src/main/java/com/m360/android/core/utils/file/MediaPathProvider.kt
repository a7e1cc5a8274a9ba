package com.m360.android.core.utils.file

import android.content.Context
import java.io.File
import javax.inject.Inject

/**
 * Where media files and thumbnails are kept on the device, in the app's own files folder.
 */
class MediaPathProvider @Inject constructor(
    private val context: Context,
) {

    /**
     * The file of the media [id]; it may not exist yet. A null or blank extension gives a name
     * without one.
     */
    fun getMediaPath(id: String, extension: String?): File {
        val name = if (extension.isNullOrBlank()) id else "$id.$extension"
        return File(getFolder(MEDIA_FOLDER), name)
    }

    /**
     * The file the thumbnail of [id] is kept in; it may not exist yet.
     */
    fun getThumbnailPath(id: String): File = File(getFolder(THUMBNAIL_FOLDER), id)

    /**
     * The thumbnail of [id], or null when none was downloaded.
     */
    fun getExistingThumbnailFile(id: String): File? = getThumbnailPath(id).takeIf { it.exists() }

    private fun getFolder(name: String): File = File(context.filesDir, name).apply { mkdirs() }

    private companion object {
        const val MEDIA_FOLDER = "medias"
        const val THUMBNAIL_FOLDER = "thumbnails"
    }
}
