// Stand-in for the learning platform's media upload: a file sent as a multipart form becomes a
// media of the sender's company (collection "medias"), its bytes and type kept (collection
// "files"), which the media endpoints then serve.
package com.m360.stubs.api

import java.io.File
import java.net.URLConnection

object UploadEndpoints : Endpoints {

    override fun register(router: ApiRouter) = with(router) {
        // The form's "file" part: its file name makes the media's name, extension
        // and type, and the file's content type; an empty or missing file is refused.
        post("medias/upload") { call ->
            val path = call.files[FILE] ?: throw IllegalArgumentException("a file is expected")
            val size = File(path).length()
            if (size == 0L) throw IllegalArgumentException("the file is empty")
            val fileName = call.query[FILE].orEmpty()
            @Suppress("UNCHECKED_CAST")
            val company = (call.user()["companies"] as? List<String>)?.firstOrNull()
            val media = call.store.save(
                MediaEndpoints.MEDIAS,
                mutableMapOf(
                    "name" to fileName.substringBeforeLast('.'),
                    "type" to typeOf(fileName),
                    "company" to company,
                    "extension" to fileName.substringAfterLast('.', ""),
                    "size" to size,
                ),
            )
            val type = URLConnection.guessContentTypeFromName(fileName) ?: "application/octet-stream"
            call.store.save(MediaEndpoints.FILES, mutableMapOf(Store.ID to media[Store.ID], "type" to type, "bytes" to File(path).readBytes()))
            Replies.ok(media)
        }
    }

    private const val FILE = "file"

    private fun typeOf(fileName: String): String = when (fileName.substringAfterLast('.', "").lowercase()) {
        "png", "jpg", "jpeg", "gif", "webp" -> "image"
        "mp4", "mov", "avi", "webm", "3gp" -> "video"
        "pdf" -> "pdf"
        "xls", "xlsx" -> "excel"
        "doc", "docx" -> "word"
        else -> "attachment"
    }
}
