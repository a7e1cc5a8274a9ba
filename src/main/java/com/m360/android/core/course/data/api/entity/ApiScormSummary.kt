/*
 * SCORM package summary with an optional title and version. Its presence alone marks a course as
 * SCORM.
 */
package com.m360.android.core.course.data.api.entity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiScormSummary(
    @Json(name = "title") val title: String? = null,
    @Json(name = "version") val version: String? = null,
)
