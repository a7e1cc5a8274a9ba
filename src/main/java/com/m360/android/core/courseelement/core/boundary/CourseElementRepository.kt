package com.m360.android.core.courseelement.core.boundary

import com.m360.android.core.courseelement.core.entity.CourseElement
import com.m360.android.core.courseelement.core.entity.CourseElementType
import com.m360.android.core.courseelement.core.entity.Media
import com.m360.mobile.util.Either
import java.io.IOException
import org.joda.time.Duration

interface CourseElementRepository {

    /**
     * A stored element is served unless force is set; null when the API has no such element.
     *
     * @throws IOException When the element must be fetched and the call fails.
     */
    @Throws(IOException::class)
    fun getCourseElement(type: CourseElementType, elementId: String, courseId: String?, force: Boolean): CourseElement?

    @Throws(IOException::class)
    fun getMediaObject(mediaId: String, force: Boolean): Media?

    /**
     * A stored media is served when it was synced within freshness.
     */
    fun getMedia(mediaId: String, freshness: Duration): Either<Media, Throwable>

    /**
     * Only the stored copy, whatever its age.
     */
    fun getCachedCourseElement(elementId: String): Either<CourseElement, Throwable>

    fun saveDependencies(elementId: String, dependencies: Set<String>)
}
