/*
 * The learner on a SCORM attempt; either field may be null when read from JSON.
 */
package com.m360.android.scorm.core.entity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ScormUser(
    @Json(name = "_id") val id: String?,
    @Json(name = "name") val name: String?,
)
