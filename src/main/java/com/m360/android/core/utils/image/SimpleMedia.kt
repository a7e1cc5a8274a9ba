package com.m360.android.core.utils.image

import com.m360.android.core.courseelement.core.entity.ApiMedia360Type

/** The little a list needs to draw a media's thumbnail: its id, its company and its kind. */
data class SimpleMedia(
    val id: String,
    val company: String?,
    val mediaType: ApiMedia360Type,
)
