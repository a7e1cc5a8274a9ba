/*
 * Loads one media for display by asking the course element repository with the default freshness,
 * off the main thread.
 */
package com.m360.android.core.courseelement.core.interactor

import com.m360.android.core.courseelement.core.boundary.CourseElementRepository
import com.m360.android.core.courseelement.core.entity.Media
import com.m360.android.core.utils.Freshness
import com.m360.mobile.util.Either

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The media [mediaId], for a feed entry that shows it.
 */
class LoadMediaInteractor @Inject constructor(
    private val courseElementRepository: CourseElementRepository,
) {

    /**
     * Runs on the IO dispatcher because the repository may read Realm and make a blocking network
     * call.
     */
    suspend fun load(mediaId: String): Either<Media, Throwable> = withContext(Dispatchers.IO) {
        courseElementRepository.getMedia(mediaId, Freshness.DEFAULT)
    }
}
