package com.m360.android.core.course.core.entity

import com.m360.android.core.courseelement.core.entity.CourseElementType

/**
 * One element of a course's table of contents.
 */
data class ElementSummary(
    val id: String,
    val elementType: CourseElementType,
    val name: String?,
) {
    /**
     * The collection the element is fetched from.
     */
    val collection: CourseElementType get() = elementType
}
