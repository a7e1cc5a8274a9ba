package com.m360.android.core.user.ui.image

import org.joda.time.DateTime

/**
 * What a user's portrait and banner depend on: the user and when the profile last changed.
 */
data class UserImageData(
    val userId: String,
    val modifiedAt: DateTime,
)
