package com.m360.android.media.core.boundary

import com.m360.android.media.core.entity.Media
import com.m360.mobile.util.Either
import org.joda.time.Duration

interface MediaRepository {

    /** The media [mediaId]; a stored copy is served when it was synced within [freshness]. */
    suspend fun getMedia(mediaId: String, freshness: Duration): Either<Media, Throwable>
}
