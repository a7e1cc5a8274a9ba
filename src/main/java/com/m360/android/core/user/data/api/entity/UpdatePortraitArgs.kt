package com.m360.android.core.user.data.api.entity

/**
 * Body of the portrait update: the id of the uploaded image.
 */
data class UpdatePortraitArgs(
    val mediaId: String,
)
