package com.m360.android.core.course.ui.image

import org.joda.time.DateTime

/**
 * What identifies a course image in the image cache: a change of modifiedAt loads it again.
 */
data class CourseImageData(
    val courseId: String,
    val modifiedAt: DateTime? = null,
)
