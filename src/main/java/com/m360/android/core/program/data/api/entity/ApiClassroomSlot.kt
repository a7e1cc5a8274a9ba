/*
 * Moshi maps a classroom slot's JSON onto this class, renaming _id, company and programSession to
 * id, companyId and sessionId.
 */
package com.m360.android.core.program.data.api.entity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import org.joda.time.DateTime

/**
 * Only medias and message may be absent, so Moshi fails when any other key is missing. The two
 * dates need a Joda DateTime adapter registered with Moshi.
 */
@JsonClass(generateAdapter = true)
data class ApiClassroomSlot(
    @Json(name = "_id") val id: String,
    @Json(name = "classroomId") val classroomId: String,
    @Json(name = "company") val companyId: String,
    @Json(name = "startDate") val startDate: DateTime,
    @Json(name = "endDate") val endDate: DateTime,
    @Json(name = "location") val location: String,
    @Json(name = "medias") val medias: List<String> = emptyList(),
    @Json(name = "message") val message: String? = null,
    @Json(name = "name") val name: String,
    @Json(name = "programSession") val sessionId: String,
    @Json(name = "team") val team: List<String>,
    @Json(name = "virtual") val isVirtual: Boolean,
)
