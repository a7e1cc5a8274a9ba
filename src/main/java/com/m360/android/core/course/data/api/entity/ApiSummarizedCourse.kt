/*
 * A course record from the API with fewer fields than ApiCourse, plus the user's progress. Only id
 * is required, and mobileFriendly maps to isMobileFriendly, defaulting to false.
 */
package com.m360.android.core.course.data.api.entity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiSummarizedCourse(
    @Json(name = "_id") val id: String,
    @Json(name = "name") val name: String? = null,
    @Json(name = "description") val description: String? = null,
    @Json(name = "author") val author: String? = null,
    @Json(name = "mobileFriendly") val isMobileFriendly: Boolean = false,
    @Json(name = "userCourseProgress") val userCourseProgress: ApiCourseProgress? = null,
    @Json(name = "courseDuration") val courseDuration: Int? = null,
    @Json(name = "externalContent") val externalContent: ApiExternalContent? = null,
)
