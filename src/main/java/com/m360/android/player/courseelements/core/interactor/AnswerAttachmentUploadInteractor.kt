package com.m360.android.player.courseelements.core.interactor

import com.m360.android.core.upload.boundary.UploadManager
import com.m360.android.core.upload.entity.UploadTask
import com.m360.android.player.courseelements.core.entity.AnswerEntity
import com.m360.mobile.util.Either
import com.m360.mobile.util.Failure
import com.m360.mobile.util.map
import java.io.File
import java.net.URLConnection

/**
 * Uploads a file attached to an answer. A course played offline sends no file: its answers take
 * text only ([isAvailable] false).
 */
class AnswerAttachmentUploadInteractor(
    private val uploadManager: UploadManager,
    private val isOffline: Boolean,
) {

    val isAvailable: Boolean get() = !isOffline

    /** The attachment the file at [filePath] became, or why it could not be sent. */
    suspend fun execute(filePath: String, onProgress: (Int) -> Unit): Either<AnswerEntity.Attachment, Throwable> {
        if (isOffline) return Failure(IllegalStateException("No upload while offline"))
        val file = File(filePath)
        val mimeType = URLConnection.guessContentTypeFromName(file.name) ?: DEFAULT_MIME_TYPE
        return uploadManager.upload(UploadTask(file, mimeType), onProgress)
            .map { mediaId -> AnswerEntity.Attachment(mediaId, filePath) }
    }

    private companion object {
        const val DEFAULT_MIME_TYPE = "application/octet-stream"
    }
}
