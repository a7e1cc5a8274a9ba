package com.m360.android.core.course.core.entity

import com.m360.android.core.attempt.core.entity.Attempt
import com.m360.android.core.user.core.entity.User

/**
 * A course ready to be played outside a program: programIdToRedirectTo is set instead of attempt
 * when the course belongs to one of the user's programs.
 */
data class CourseToPlay(
    val course: Course,
    val author: User?,
    val programIdToRedirectTo: String?,
    val attempt: Attempt?,
    val canBeOffline: Boolean,
    val isScorm: Boolean,
)
