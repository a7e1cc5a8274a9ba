package com.m360.android.profile.edit.model

/** What the user can change of their profile; null fields are left empty. */
data class EditedProfile(
    val firstName: String,
    val lastName: String,
    val biography: String?,
    val job: String?,
    val organization: String?,
    val phone: String?,
    val twitterHandle: String?,
    val linkedinHandle: String?,
)
