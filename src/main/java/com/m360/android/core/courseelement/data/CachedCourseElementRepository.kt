/*
 * Serves course elements from Realm when a stored copy is fresh enough, and otherwise fetches them
 * from the network data source and stores the result. Every fetching method goes through the
 * private get, where force becomes a null freshness that skips the stored copy. getMedia reports
 * outcomes as an Either instead of throwing IOException.
 */
package com.m360.android.core.courseelement.data

import com.m360.android.core.courseelement.core.boundary.CourseElementRepository
import com.m360.android.core.courseelement.core.entity.CourseElement
import com.m360.android.core.courseelement.core.entity.CourseElementType
import com.m360.android.core.courseelement.core.entity.Media
import com.m360.android.core.courseelement.data.api.CourseElementNetworkDataSource
import com.m360.android.core.courseelement.data.realm.CourseElementRealmDataSource
import com.m360.android.core.utils.Freshness
import com.m360.mobile.util.Either
import com.m360.mobile.util.Failure
import com.m360.mobile.util.Success
import java.io.IOException
import javax.inject.Inject
import org.joda.time.Duration

/**
 * Course elements from Realm while fresh enough (and in the reader's language), else from the
 * API, then stored.
 */
class CachedCourseElementRepository @Inject constructor(
    private val realmDataSource: CourseElementRealmDataSource,
    private val networkDataSource: CourseElementNetworkDataSource,
) : CourseElementRepository {

    @Throws(IOException::class)
    override fun getCourseElement(type: CourseElementType, elementId: String, courseId: String?, force: Boolean): CourseElement? =
        get(type, elementId, if (force) null else Freshness.DEFAULT) { networkDataSource.getCourseElement(type, elementId) }

    /**
     * The cast yields null when the element stored under this id is not a Media.
     */
    @Throws(IOException::class)
    override fun getMediaObject(mediaId: String, force: Boolean): Media? =
        get(CourseElementType.MEDIAS, mediaId, if (force) null else Freshness.DEFAULT) { networkDataSource.getMedia(mediaId) } as? Media

    /**
     * A missing media becomes a NoSuchElementException failure, and an IOException becomes a
     * failure of its own. Other exceptions still propagate.
     */
    override fun getMedia(mediaId: String, freshness: Duration): Either<Media, Throwable> = try {
        (get(CourseElementType.MEDIAS, mediaId, freshness) { networkDataSource.getMedia(mediaId) } as? Media)
            ?.let { Success(it) }
            ?: Failure(NoSuchElementException(mediaId))
    } catch (e: IOException) {
        Failure(e)
    }

    /**
     * Reads the stored copy with no freshness limit and does not call the network data source.
     */
    override fun getCachedCourseElement(elementId: String): Either<CourseElement, Throwable> =
        realmDataSource.get(elementId)?.let { Success(it) } ?: Failure(NoSuchElementException(elementId))

    override fun saveDependencies(elementId: String, dependencies: Set<String>) =
        realmDataSource.saveDependencies(elementId, dependencies)

    @Throws(IOException::class)
    /** A null [freshness] skips the stored copy. */
    private fun get(type: CourseElementType, elementId: String, freshness: Duration?, fetch: () -> CourseElement?): CourseElement? {
        // When the Realm source returns a copy for this freshness, that copy is returned at once
        // and fetch is not called.
        freshness?.let { realmDataSource.get(elementId, it) }?.let { return it }
        val fetched = fetch()
        // Only a found element is stored, under the type asked for. A null fetch stores nothing
        // and returns null.
        fetched?.let { realmDataSource.store(it, type) }
        return fetched
    }
}
