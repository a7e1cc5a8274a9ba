/*
 * Resolves a media id to its file in two steps, each with the default freshness, and stops at the
 * first failure.
 */
package com.m360.android.media.core.interactor

import com.m360.android.core.utils.Freshness
import com.m360.android.media.core.boundary.MediaContentRepository
import com.m360.android.media.core.boundary.MediaRepository
import com.m360.mobile.util.Either
import java.io.File
import javax.inject.Inject

/** The PDF file of a media: the media is looked up, then its file is read from the device or downloaded. */
class LoadPdfFileInteractor @Inject constructor(
    private val mediaRepository: MediaRepository,
    private val mediaContentRepository: MediaContentRepository,
) {

    suspend fun load(mediaId: String): Response {
        // The early return skips the content lookup when the media itself could not be loaded.
        val media = when (val result = mediaRepository.getMedia(mediaId, Freshness.DEFAULT)) {
            is Either.First -> result.value
            is Either.Second -> return Response.Failure(result.value)
        }
        // The media's name, possibly null, travels with the file, so the caller needs no second
        // lookup for a title.
        return when (val file = mediaContentRepository.getMediaContent(media, Freshness.DEFAULT)) {
            is Either.First -> Response.Success(media.name, file.value)
            is Either.Second -> Response.Failure(file.value)
        }
    }

    sealed class Response {
        data class Success(val name: String?, val file: File) : Response()
        data class Failure(val throwable: Throwable) : Response()
    }
}
