package com.m360.android.feed.ui.model.component

import com.m360.android.core.courseelement.core.entity.CourseElementType

/**
 * A course element shown in an entry; reactionsCount is null when nobody reacted to it.
 */
data class CourseElementPreviewUiModel(
    val courseElementId: String,
    val courseElementType: CourseElementType,
    val courseId: String?,
    val programId: String?,
    val name: String,
    val reactionsCount: String?,
)
