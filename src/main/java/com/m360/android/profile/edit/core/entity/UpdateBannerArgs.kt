package com.m360.android.profile.edit.core.entity

/** Body of the banner update: the id of the uploaded image. */
data class UpdateBannerArgs(
    val mediaId: String,
)
