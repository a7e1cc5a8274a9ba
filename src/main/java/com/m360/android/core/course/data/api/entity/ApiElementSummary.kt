/*
 * A course element from the API. collection must parse as an ApiCourseElementType, name may be
 * absent, and customNameInModule defaults to false.
 */
package com.m360.android.core.course.data.api.entity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiElementSummary(
    @Json(name = "_id") val id: String,
    @Json(name = "collection") val collection: ApiCourseElementType,
    @Json(name = "name") val name: String? = null,
    @Json(name = "customNameInModule") val customNameInModule: Boolean = false,
)
