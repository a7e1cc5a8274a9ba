/*
 * Moshi model of a program in the user stats. userProgress maps user ids to untyped JSON progress
 * values, which Progress.Factory.newInstanceFromProgram reads, and it defaults to an empty map.
 */
package com.m360.android.core.stats.data.api.entity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import org.joda.time.DateTime

@JsonClass(generateAdapter = true)
data class ApiStatsProgram(
    @Json(name = "_id") val id: String,
    @Json(name = "author") val author: String,
    @Json(name = "name") val name: String,
    @Json(name = "modifiedAt") val modifiedAt: DateTime? = null,
    @Json(name = "userProgress") val userProgresses: Map<String, Any> = emptyMap(),
    @Json(name = "programDuration") val duration: Int? = null,
    @Json(name = "programDurationType") val durationType: String? = null,
)
