package com.m360.android.profile.edit.core.entity

/** Body of the profile update: every field of the profile, null for an empty one. */
data class UpdateProfileArgs(
    val firstName: String,
    val lastName: String,
    val biography: String?,
    val job: String?,
    val organisationName: String?,
    val phone: String?,
    val twitterLink: String?,
    val linkedInLink: String?,
)
