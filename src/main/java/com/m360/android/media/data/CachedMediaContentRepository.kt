/*
 * Produces a local file holding a media item's content, either from the file already stored at the
 * path that MediaPathProvider gives for its id and extension, or by downloading it through
 * FileManager. Each public method returns Success with the file, or Failure with the error, so
 * callers never see a thrown exception. The download URL is built from the API's media base URL
 * and depends on the media type.
 */
package com.m360.android.media.data

import com.m360.android.core.network.api.Api
import com.m360.android.core.utils.file.MediaPathProvider
import com.m360.android.media.core.boundary.MediaContentRepository
import com.m360.android.media.core.entity.Media
import com.m360.android.media.core.entity.Media.Type.*
import com.m360.android.offline.download.FileManager
import com.m360.mobile.util.Either
import com.m360.mobile.util.Failure
import com.m360.mobile.util.Success
import java.io.File
import java.util.NoSuchElementException
import javax.inject.Inject
import kotlinx.coroutines.suspendCancellableCoroutine
import org.joda.time.Days
import org.joda.time.Duration

class CachedMediaContentRepository @Inject constructor(
    internal val mediaPathProvider: MediaPathProvider,
    private val fileManager: FileManager,
    api: Api,
) : MediaContentRepository {

    private val mediaApiUrl = api.mediaApiUrl

    /**
     * Succeeds only when the stored file already exists. A missing file becomes a
     * NoSuchElementException, and any error from building the path is wrapped in Failure the same
     * way.
     */
    override fun getCachedMediaContent(id: String, extension: String?): Either<File, Throwable> {
        return try {
            val file = mediaPathProvider.getMediaPath(id, extension).takeIf { it.exists() }
                ?: throw NoSuchElementException()
            Success(file)
        } catch (throwable: Throwable) {
            Failure(throwable)
        }
    }

    override suspend fun getMediaContent(media: Media, freshness: Duration): Either<File, Throwable> {
        val mediaPath = mediaPathProvider.getMediaPath(media.id, media.extension)
        // The stored file is reused only when it exists and the requested freshness is longer than
        // one day. For example, a freshness of 2 days returns the existing file, while a freshness
        // of 1 hour, or of exactly one day, downloads again even if the file is present.
        if (mediaPath.exists() && freshness.isLongerThan(Days.ONE.toStandardDuration())) {
            return Success(mediaPath)
        }

        return downloadMediaContent(media)
    }

    private suspend fun downloadMediaContent(media: Media): Either<File, Throwable> {
        return try {
            // The cancellation hook is registered before the download starts, so cancelling the
            // coroutine also cancels the FileManager download for this media id. An
            // IllegalArgumentException from getMediaContentUrl escapes the block and is caught
            // below as a Failure.
            val result = suspendCancellableCoroutine<File> { continuation ->
                continuation.invokeOnCancellation { fileManager.cancelDownload(media.id) }
                val callback = MediaDownloadCallback(continuation, this, media)
                val mediaContentUrl = getMediaContentUrl(media)
                fileManager.downloadMedia(media.id, media.extension, mediaContentUrl, callback, null)
            }
            Success(result)
        } catch (exception: Throwable) {
            Failure(exception)
        }
    }

    /**
     * Only image, SCORM, PDF and file-like types get a URL. Streaming, embedded and video types
     * throw instead, which ends the download attempt.
     */
    private fun getMediaContentUrl(media: Media): String {
        return when (media.mediaType) {
            IMAGE, SCORM -> "$mediaApiUrl/${media.urlSuffix}"
            PDF -> "$mediaApiUrl/medias/proxy/${media.companyId}/${media.id}/pdf"
            EXCEL, WORD, SLIDESHOW, ATTACHMENT -> getFileContentUrl(media)
            DAILYMOTION, YOUTUBE, SLIDESHARE, VIMEO, EMBED, FLASH, GOOGLEDOC -> {
                throw IllegalArgumentException("There is not downloadable content for media of type ${media.mediaType}")
            }
            VIDEO -> throw IllegalArgumentException("Video shouldn't be downloaded outside offline mode")
        }
    }

    /**
     * Media converted to PDF are fetched from the /pdf variant of the proxy URL.
     */
    private fun getFileContentUrl(media: Media): String =
        if (media.convertedToPdf)
            "$mediaApiUrl/medias/proxy/${media.companyId}/${media.id}/pdf"
        else
            "$mediaApiUrl/medias/proxy/${media.companyId}/${media.id}"
}
