/*
 * Holds one module as decoded from JSON by Moshi, with each property bound to its wire key through
 * an annotation. It is one flat record with no logic: nested location data goes to ApiGeocode, and
 * the mode and type values go to enum-like types from the core entity package.
 */
package com.m360.android.core.program.data.api.entity

import com.m360.android.core.program.core.entity.ApiCourseMode
import com.m360.android.core.program.core.entity.ApiModuleType
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import org.joda.time.DateTime

/**
 * The generated adapter falls back to defaults for missing keys: 0 for the three Int fields, false
 * for canBeOffline, an empty list for medias and null elsewhere. Type has no default and is
 * non-null, so decoding fails when it is absent or null. The JSON key synchronousEvent fills
 * classroomSlotId.
 */
@JsonClass(generateAdapter = true)
data class ApiModule(
    @Json(name = "_id") val id: String? = null,
    @Json(name = "course") val course: String? = null,
    @Json(name = "mode") val mode: ApiCourseMode? = null,
    @Json(name = "maxDuration") val maxDuration: Int = 0,
    @Json(name = "minDuration") val minDuration: Int = 0,
    @Json(name = "condition") val condition: Int = 0,
    @Json(name = "classroomId") val classroomId: String? = null,
    @Json(name = "synchronousEvent") val classroomSlotId: String? = null,
    @Json(name = "type") val type: ApiModuleType,
    @Json(name = "name") val name: String? = null,
    @Json(name = "description") val description: String? = null,
    @Json(name = "startDate") val startDate: DateTime? = null,
    @Json(name = "endDate") val endDate: DateTime? = null,
    @Json(name = "url") val url: String? = null,
    @Json(name = "address") val address: String? = null,
    @Json(name = "geocode") val geocode: ApiGeocode? = null,
    @Json(name = "message") val message: String? = null,
    @Json(name = "team") val team: List<String>? = null,
    @Json(name = "canBeOffline") val canBeOffline: Boolean = false,
    @Json(name = "medias") val medias: List<String> = emptyList(),
)
