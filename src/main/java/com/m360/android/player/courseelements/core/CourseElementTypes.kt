/*
 * Maps the player's element type to the core type used to look the element up. The when lists
 * every Type value, so a newly added value must be mapped here.
 */
package com.m360.android.player.courseelements.core

import com.m360.android.core.courseelement.core.entity.CourseElementType
import com.m360.android.player.courseelements.core.entity.CourseElementEntity

/**
 * The collection the API keeps elements of this type in.
 */
fun CourseElementEntity.Type.toCourseElementType(): CourseElementType = when (this) {
    CourseElementEntity.Type.MEDIA -> CourseElementType.MEDIAS
    CourseElementEntity.Type.SHEET -> CourseElementType.SHEETS
    CourseElementEntity.Type.QUESTION -> CourseElementType.QUESTIONS
    CourseElementEntity.Type.POLL -> CourseElementType.POLLS
}
