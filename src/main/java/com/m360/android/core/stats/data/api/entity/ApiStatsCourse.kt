/*
 * Moshi model of a course in the user stats; courseDuration and mobileFriendly may be absent and
 * then read as null.
 */
package com.m360.android.core.stats.data.api.entity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiStatsCourse(
    @Json(name = "_id") val id: String,
    @Json(name = "author") val author: String,
    @Json(name = "name") val name: String,
    @Json(name = "courseDuration") val duration: Int? = null,
    @Json(name = "mobileFriendly") val isMobileFriendly: Boolean? = null,
)
