/*
 * Holds the user statistics payload that Moshi maps from JSON, renaming the programSessions and
 * userStatsByProgramSession keys to Kotlin property names; every property is required and
 * non-null.
 */
package com.m360.android.core.stats.data.api.entity

import com.m360.android.core.attempt.data.api.entity.ApiAttempt
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiUserStats(
   @Json(name = "courses") val courses: List<ApiStatsCourse>,
   @Json(name = "attempts") val attempts: List<ApiAttempt>,
   @Json(name = "programSessions") val programs: List<ApiStatsProgram>,
   @Json(name = "userStatsByProgramSession")
   val userProgramStats: Map<String, Map<String, ApiStatsUserProgramStat>>,
)
