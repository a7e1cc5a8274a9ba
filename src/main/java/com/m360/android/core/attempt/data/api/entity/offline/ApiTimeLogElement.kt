/*
 * One span of time spent in an offline attempt, sent as its start and end.
 */
package com.m360.android.core.attempt.data.api.entity.offline

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import org.joda.time.DateTime

@JsonClass(generateAdapter = true)
data class ApiTimeLogElement(
    @Json(name = "started") val started: DateTime,
    @Json(name = "ended") val ended: DateTime,
)
