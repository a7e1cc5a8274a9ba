package com.m360.android.media.core.boundary

import com.m360.android.media.core.entity.Media
import com.m360.mobile.util.Either
import java.io.File
import org.joda.time.Duration

/** The files of the medias: the copy kept on the device, downloaded when needed. */
interface MediaContentRepository {

    /** The file of media [id] already on the device, without downloading it. */
    fun getCachedMediaContent(id: String, extension: String?): Either<File, Throwable>

    /** The file of [media], downloaded unless the kept copy may be used for [freshness]. */
    suspend fun getMediaContent(media: Media, freshness: Duration): Either<File, Throwable>
}
