/*
 * Converts between the API post collection type, course element types and analytics message
 * origins. The when blocks have no else branch, so adding an enum constant makes them fail to
 * compile until it is handled.
 */
package com.m360.android.forum.data.api.mapper

import com.m360.android.core.amplitude.model.PostMessageOrigin
import com.m360.android.core.courseelement.core.entity.CourseElementType
import com.m360.android.forum.data.api.entity.ApiPostCollectionType

internal fun ApiPostCollectionType.toCourseElementType(): CourseElementType {
    // Matches by constant name, so only names that also exist in CourseElementType convert; GROUPS
    // or USERS, for example, make valueOf throw IllegalArgumentException.
    return CourseElementType.valueOf(this.name)
}

internal fun ApiPostCollectionType.toPostMessageOrigin(): PostMessageOrigin {
    return when (this) {
        ApiPostCollectionType.GROUPS -> PostMessageOrigin.GROUP
        ApiPostCollectionType.USERS -> PostMessageOrigin.USER
        // Content and course collections all count as forum posts for analytics.
        ApiPostCollectionType.POSTS,
        ApiPostCollectionType.PROJECTS,
        ApiPostCollectionType.QUESTIONS,
        ApiPostCollectionType.RESPONSES,
        ApiPostCollectionType.MEDIAS,
        ApiPostCollectionType.SHEETS,
        ApiPostCollectionType.POLLS,
        ApiPostCollectionType.LEARNING_NEEDS,
        ApiPostCollectionType.COURSES -> PostMessageOrigin.FORUM

        ApiPostCollectionType.PROGRAM_SESSION -> PostMessageOrigin.PROGRAM
    }
}

internal fun CourseElementType.toPostCollectionType(): ApiPostCollectionType {
    return when (this) {
        CourseElementType.MEDIAS -> ApiPostCollectionType.MEDIAS
        CourseElementType.SHEETS -> ApiPostCollectionType.SHEETS
        CourseElementType.QUESTIONS -> ApiPostCollectionType.QUESTIONS
        CourseElementType.POLLS -> ApiPostCollectionType.POLLS
    }
}
