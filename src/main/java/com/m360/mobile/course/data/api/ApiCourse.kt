package com.m360.mobile.course.data.api

import com.squareup.moshi.Json

/** [duration] is in minutes. */
internal data class ApiCourse(
    @Json(name = "_id") val id: String,
    @Json(name = "company") val companyId: String,
    @Json(name = "author") val authorId: String? = null,
    @Json(name = "name") val name: String,
    @Json(name = "courseDuration") val duration: Int? = null,
)
