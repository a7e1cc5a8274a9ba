package com.m360.android.core.upload.interactor

import com.m360.android.core.upload.boundary.UploadManager
import com.m360.android.core.upload.entity.UploadTask
import com.m360.mobile.util.Either
import java.io.File
import java.net.URLConnection
import javax.inject.Inject

/** Uploads the file attached to a post or a reply; its type is read off its name. */
class PostAttachmentUploadInteractor @Inject constructor(
    private val uploadManager: UploadManager,
) {

    /** The id of the media the file at [filePath] became, or why the upload failed. */
    suspend fun execute(filePath: String, onProgress: (Int) -> Unit): Either<String, Throwable> {
        val file = File(filePath)
        val mimeType = URLConnection.guessContentTypeFromName(file.name) ?: DEFAULT_MIME_TYPE
        return uploadManager.upload(UploadTask(file, mimeType), onProgress)
    }

    private companion object {
        const val DEFAULT_MIME_TYPE = "application/octet-stream"
    }
}
