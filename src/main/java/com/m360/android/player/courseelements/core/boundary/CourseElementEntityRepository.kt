/*
 * Lets the player read a single course element by course, element id and type, getting either the
 * entity or the failure.
 */
package com.m360.android.player.courseelements.core.boundary

import com.m360.android.player.courseelements.core.entity.CourseElementEntity
import com.m360.mobile.util.Either

/**
 * Course elements read outside of an attempt.
 */
interface CourseElementEntityRepository {
    suspend fun getCourseElement(
        courseId: String,
        elementId: String,
        type: CourseElementEntity.Type,
    ): Either<CourseElementEntity, Throwable>
}
