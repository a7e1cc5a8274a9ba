/*
 * Course statistics from the API: success and median time as doubles and a view count as an int,
 * each null when missing.
 */
package com.m360.android.core.course.data.api.entity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiStats(
    @Json(name = "success") val success: Double? = null,
    @Json(name = "views") val views: Int? = null,
    @Json(name = "medianTime") val medianTime: Double? = null,
)
