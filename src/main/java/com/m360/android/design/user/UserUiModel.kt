package com.m360.android.design.user

import com.m360.mobile.util.ui.Image

/** A user as a row of a list shows it. */
data class UserUiModel(
    val id: String,
    val name: String,
    val image: Image?,
)
