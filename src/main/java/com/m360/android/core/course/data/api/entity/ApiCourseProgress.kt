/*
 * Course progress. open may be absent, and inSession maps string keys to ints and is empty when
 * missing.
 */
package com.m360.android.core.course.data.api.entity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiCourseProgress(
    @Json(name = "open") val open: Int? = null,
    @Json(name = "inSession") val inSession: Map<String, Int> = emptyMap(),
)
