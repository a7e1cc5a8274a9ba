package com.m360.android.core.user.data.api.entity

import com.squareup.moshi.Json
import org.joda.time.DateTime

/**
 * A user's public profile as the API sends it.
 */
data class ApiUser(
    @Json(name = "_id") val id: String,
    val mail: String,
    val firstName: String = "",
    val lastName: String = "",
    val biography: String? = null,
    val job: String? = null,
    val organisationName: String? = null,
    val phone: String? = null,
    val twitterLink: String? = null,
    val linkedInLink: String? = null,
    val modifiedAt: DateTime? = null,
)
