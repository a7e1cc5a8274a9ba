package com.m360.android.offline.download

import com.m360.android.core.courseelement.core.entity.ApiMedia360Type
import com.m360.android.core.courseelement.core.entity.Media
import com.m360.android.core.utils.file.MediaPathProvider
import com.m360.android.offline.download.utils.DownloadCallback
import com.m360.android.offline.download.utils.DownloadFileCallback
import java.io.File
import java.io.IOException
import java.util.concurrent.ConcurrentHashMap
import java.util.zip.ZipInputStream
import okhttp3.Call
import okhttp3.OkHttpClient
import okhttp3.Request

/**
 * Downloads media files and thumbnails into the folders of [mediaPathProvider], and deletes them.
 * A media download runs on its own thread and may be cancelled by its id. A SCORM package is also
 * unpacked, in the folder the SCORM player's local web server reads offline.
 */
class FileManager(private val mediaPathProvider: MediaPathProvider) {

    private val client = OkHttpClient()

    private val downloads = ConcurrentHashMap<String, Call>()

    fun downloadMedia(media: Media, url: String, callback: DownloadCallback?, fileCallback: DownloadFileCallback?) =
        downloadMedia(media.id, media.extension, url, callback, fileCallback, media.mediaType == ApiMedia360Type.SCORM)

    fun downloadMedia(
        id: String,
        extension: String?,
        url: String,
        callback: DownloadCallback?,
        fileCallback: DownloadFileCallback?,
        unpack: Boolean = false,
    ) {
        val call = client.newCall(Request.Builder().url(url).build())
        downloads[id] = call
        Thread {
            callback?.started(id)
            try {
                store(call, mediaPathProvider.getMediaPath(id, extension), fileCallback)
                if (unpack) unpack(mediaPathProvider.getMediaPath(id, extension), scormFolder(id))
                callback?.finished(id)
            } catch (e: IOException) {
                if (call.isCanceled()) callback?.cancel(id) else callback?.error(e, id)
            } finally {
                downloads.remove(id, call)
            }
        }.start()
    }

    fun cancelDownload(id: String) {
        downloads.remove(id)?.cancel()
    }

    /** Downloads the thumbnail of [id] from [url] on the calling thread; true when it was stored. */
    fun storeThumbnail(id: String, url: String, fileCallback: DownloadFileCallback?): Boolean =
        try {
            store(client.newCall(Request.Builder().url(url).build()), mediaPathProvider.getThumbnailPath(id), fileCallback)
            true
        } catch (e: IOException) {
            false
        }

    fun deleteThumbnail(id: String): Boolean = mediaPathProvider.getThumbnailPath(id).let { !it.exists() || it.delete() }

    fun deleteMedia(media: Media): Boolean {
        if (media.mediaType == ApiMedia360Type.SCORM) scormFolder(media.id).deleteRecursively()
        return mediaPathProvider.getMediaPath(media.id, media.extension).let { !it.exists() || it.delete() }
    }

    /** The folder of the package [id] under the one the SCORM player reads (ScormAppModule's). */
    private fun scormFolder(id: String) = File(mediaPathProvider.getMediaPath(SCORM_FOLDER, null), id)

    private fun unpack(zip: File, folder: File) {
        ZipInputStream(zip.inputStream()).use { input ->
            generateSequence { input.nextEntry }.filterNot { it.isDirectory }.forEach { entry ->
                val file = File(folder, entry.name).canonicalFile
                if (!file.path.startsWith(folder.canonicalPath + File.separator)) throw IOException("${entry.name} is outside the package")
                file.parentFile?.mkdirs()
                file.outputStream().use { input.copyTo(it) }
            }
        }
    }

    /** Writes the body of [call] to a temporary file, moved to [file] once whole. */
    private fun store(call: Call, file: File, fileCallback: DownloadFileCallback?) {
        call.execute().use { response ->
            if (!response.isSuccessful) throw IOException("HTTP ${response.code} for ${call.request().url}")
            val body = response.body ?: throw IOException("No body for ${call.request().url}")
            val length = body.contentLength()
            val partial = File(file.parentFile, file.name + ".part")
            fileCallback?.onStart(length, file)
            try {
                partial.outputStream().use { out -> body.byteStream().use { it.copyTo(out) } }
                if (!partial.renameTo(file)) throw IOException("Could not write $file")
            } catch (e: IOException) {
                partial.delete()
                fileCallback?.onError(length, file)
                throw e
            }
            fileCallback?.onFinish(length, file)
        }
    }

    private companion object {
        const val SCORM_FOLDER = "scorm"
    }
}
