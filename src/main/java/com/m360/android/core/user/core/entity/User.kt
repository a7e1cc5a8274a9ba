package com.m360.android.core.user.core.entity

import org.joda.time.DateTime

/**
 * A user's public profile, and when this copy was synced from the API.
 */
data class User(
    val id: String,
    val mail: String,
    val firstName: String,
    val lastName: String,
    val biography: String?,
    val job: String?,
    val organisationName: String?,
    val phone: String?,
    val twitterLink: String?,
    val linkedInLink: String?,
    val modifiedAt: DateTime,
    val syncedAt: DateTime,
) {
    val name: String get() = "$firstName $lastName".trim()
}
