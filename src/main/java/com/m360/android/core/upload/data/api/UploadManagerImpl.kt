package com.m360.android.core.upload.data.api

import com.m360.android.core.upload.boundary.UploadManager
import com.m360.android.core.upload.entity.UploadTask
import com.m360.mobile.util.Either
import com.m360.mobile.util.Failure
import com.m360.mobile.util.Success
import com.squareup.moshi.Json
import io.ktor.client.HttpClient
import io.ktor.client.features.onUpload
import io.ktor.client.request.post
import io.ktor.http.ContentType
import io.ktor.http.content.ByteArrayContent
import javax.inject.Inject
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.cancellation.CancellationException
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.withContext
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * Posts the file as a multipart form to the media API, on the shared API client (the signed-in
 * user's token), which Koin holds.
 */
class UploadManagerImpl @Inject constructor() : UploadManager, KoinComponent {

    private val client: HttpClient by inject()

    override suspend fun upload(task: UploadTask, onProgress: (Int) -> Unit): Either<String, Throwable> = try {
        // The client reports progress on its own thread; the caller hears it on its dispatcher.
        val caller = coroutineContext[ContinuationInterceptor]!!
        val media = client.post<UploadedMedia>(path = UPLOAD_PATH) {
            body = ByteArrayContent(formOf(task), ContentType.MultiPart.FormData.withParameter("boundary", BOUNDARY))
            onUpload { sent, total -> if (total > 0) withContext(caller) { onProgress((sent * 100 / total).toInt()) } }
        }
        Success(media.id)
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        Failure(e)
    }

    /**
     * The form as one body of known length (a streamed one would be sent in chunks, which not
     * every server reads): the file under [FILE_FIELD], with its name and type.
     */
    private fun formOf(task: UploadTask): ByteArray {
        val head = "--$BOUNDARY\r\n" +
            "Content-Disposition: form-data; name=\"$FILE_FIELD\"; filename=\"${task.file.name}\"\r\n" +
            "Content-Type: ${task.mimeType}\r\n\r\n"
        val tail = "\r\n--$BOUNDARY--\r\n"
        return head.toByteArray() + task.file.readBytes() + tail.toByteArray()
    }

    /** The media the file became. */
    internal class UploadedMedia(@Json(name = "_id") val id: String)

    private companion object {
        const val UPLOAD_PATH = "medias/upload"
        const val FILE_FIELD = "file"
        const val BOUNDARY = "m360-upload-boundary"
    }
}
