/*
 * Collects the ids a program or course needs offline while it downloads, then turns them into the
 * OfflineContent that is stored for it.
 */
package com.m360.android.core.offline.core.entity

import com.m360.android.core.courseelement.core.entity.CourseElementType

/**
 * What a program or a course needs offline, filled while it is downloaded.
 */
class Dependencies {
    val mediaIds: MutableList<String> = mutableListOf()
    val downloadableCourseIds: MutableList<String> = mutableListOf()
    val notDownloadableCourseIds: MutableList<String> = mutableListOf()
    val elements: MutableList<Element> = mutableListOf()

    /**
     * The sum of all four lists. For example, 2 medias, 1 downloadable course, 1 not downloadable
     * course and 3 elements give 7.
     */
    val dependenciesCount: Int
        get() = mediaIds.size + downloadableCourseIds.size + notDownloadableCourseIds.size + elements.size

    /**
     * Keeps only medias and downloadable courses. Not downloadable course ids and elements are
     * left out, and toList copies the lists so later additions do not change the content.
     */
    fun toProgramOfflineContent(programId: String) = OfflineContent(
        id = programId,
        type = OfflineContentType.PROGRAM,
        dependencies = mapOf(
            OfflineContentType.ELEMENT to mediaIds.toList(),
            OfflineContentType.COURSE to downloadableCourseIds.toList(),
        ),
    )

    /**
     * Puts medias and element ids together under ELEMENT, and stores no course list.
     */
    fun toCourseOfflineContent(courseId: String) = OfflineContent(
        id = courseId,
        type = OfflineContentType.COURSE,
        dependencies = mapOf(
            OfflineContentType.ELEMENT to mediaIds + elements.map { it.id },
        ),
    )

    class Element(@JvmField val id: String, @JvmField val type: CourseElementType)
}
