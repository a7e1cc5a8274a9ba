/*
 * A short program description as Moshi parses it; id, name and author are required.
 */
package com.m360.android.core.program.data.api.entity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * userSessionProgress is typed Any?, so Moshi yields whatever JSON value is there: a map, list,
 * string, number, boolean or null.
 */
@JsonClass(generateAdapter = true)
data class ApiProgramWidget(
    @Json(name = "_id") val id: String,
    @Json(name = "name") val name: String,
    @Json(name = "author") val author: String,
    @Json(name = "programDuration") val duration: Int? = null,
    @Json(name = "programDurationType") val durationType: String? = null,
    @Json(name = "description") val description: String? = null,
    @Json(name = "userSessionProgress") val userSessionProgress: Any? = null,
)
