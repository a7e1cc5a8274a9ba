package com.m360.android.design.user

import com.m360.mobile.util.ui.Image

/** The head of a user's profile. */
data class UserHeaderUiModel(
    val userId: String,
    val name: String,
    val title: String?,
    val biography: String?,
    val portrait: Image?,
    val banner: Image?,
    val twitterUrl: String?,
    val linkedInUrl: String?,
)
