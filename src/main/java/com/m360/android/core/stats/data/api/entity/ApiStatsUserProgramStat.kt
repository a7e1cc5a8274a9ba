/*
 * One user's stats in a program; lastActivity is null when the JSON omits it.
 */
package com.m360.android.core.stats.data.api.entity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import org.joda.time.DateTime

@JsonClass(generateAdapter = true)
data class ApiStatsUserProgramStat(
    @Json(name = "lastActivity") val lastActivity: DateTime? = null,
)
