/*
 * Fetches one media by id from the media repository with the default freshness. It turns the
 * repository's Either into a Success holding the media or a Failure holding the cause.
 */
package com.m360.android.media.core.interactor

import com.m360.android.core.utils.Freshness
import com.m360.android.media.core.boundary.MediaRepository
import com.m360.android.media.core.entity.Media
import com.m360.mobile.util.Either
import javax.inject.Inject

class LoadMediaInteractor @Inject constructor(
    private val mediaRepository: MediaRepository,
) {

    suspend fun load(mediaId: String): Response =
        when (val media = mediaRepository.getMedia(mediaId, Freshness.DEFAULT)) {
            is Either.First -> Response.Success(media.value)
            is Either.Second -> Response.Failure(media.value)
        }

    sealed class Response {
        data class Success(val media: Media) : Response()
        data class Failure(val throwable: Throwable) : Response()
    }
}
