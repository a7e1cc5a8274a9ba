/*
 * Moshi-parsed reply saying whether a course is visible; isVisible is required.
 */
package com.m360.android.core.course.data.api.entity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiCourseVisibility(
    @Json(name = "isVisible") val isVisible: Boolean,
)
