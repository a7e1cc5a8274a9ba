package com.m360.android.core.courseelement.core.entity

import org.joda.time.DateTime

/**
 * An element a course is made of: a media, a sheet or a question (polls are questions too).
 */
sealed class CourseElement {
    abstract val id: String
    abstract val name: String?
    abstract val syncedAt: DateTime

    /** The medias the element needs offline, as stored with it; none for an element not stored. */
    var dependentMedia: List<String> = emptyList()
}
