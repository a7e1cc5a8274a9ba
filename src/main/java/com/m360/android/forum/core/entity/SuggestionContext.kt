package com.m360.android.forum.core.entity

import com.m360.android.forum.data.api.entity.ApiPostCollectionType

/** Where the post being written goes: the suggestions are the people who can read it. */
data class SuggestionContext(
    val targetId: String?,
    val targetCollection: ApiPostCollectionType,
    val courseId: String? = null,
    val programSessionId: String? = null,
)
