package com.m360.android.forum.ui.createpost.model

import com.m360.android.forum.data.api.entity.ApiPostCollectionType

/**
 * Where a post is written: the forum's collection and target (none for the main feed), the course
 * and program it is written in, and the program the screen was opened from.
 */
data class CreatePostParams(
    val collectionType: ApiPostCollectionType,
    val targetId: String?,
    val courseId: String? = null,
    val programId: String? = null,
    val contextProgramId: String? = null,
)
