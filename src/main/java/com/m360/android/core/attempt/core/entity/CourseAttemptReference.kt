package com.m360.android.core.attempt.core.entity

/**
 * The user's attempts on a course: the free one, played outside any program, and the program the
 * course is followed in, if any.
 */
data class CourseAttemptReference(
    val courseId: String,
    val freeAttempt: String?,
    val programId: String?,
)
