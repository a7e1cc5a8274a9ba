/*
 * Loads a course element's media on the IO dispatcher and turns it into the media module's Media
 * entity, passing any failure through unchanged.
 */
package com.m360.android.media.data

import com.m360.android.core.courseelement.core.boundary.CourseElementRepository
import com.m360.android.media.core.boundary.MediaRepository
import com.m360.android.media.core.entity.Media
import com.m360.mobile.util.Either
import com.m360.mobile.util.coroutines.Dispatchers
import javax.inject.Inject
import kotlinx.coroutines.withContext
import org.joda.time.Duration

class CachedMediaRepository @Inject constructor(
    private val courseElementRepository: CourseElementRepository
) : MediaRepository {

    override suspend fun getMedia(mediaId: String, freshness: Duration): Either<Media, Throwable> =
            withContext(Dispatchers.IO) {
                when (val media = courseElementRepository.getMedia(mediaId, freshness)) {
                    is Either.First -> {
                        val it = media.value
                        // The translated media id, when present, replaces the element's own id, so
                        // downloads and thumbnails point to the translated content. The other
                        // fields are copied one to one, with the media type converted.
                        Either.first(Media(it.translatedMediaId ?: it.id, it.name, it.mediaType.toMediaType(), it.modifiedAt, it.syncedAt, it.company, it.extension, it.self, it.url, it.videoStartTime, it.videoEndTime, it.convertedToPdf))
                    }
                    is Either.Second -> Either.second(media.value)
                }
            }
}
