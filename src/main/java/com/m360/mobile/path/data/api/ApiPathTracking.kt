/*
 * The JSON shape of a learner's tracking of a path, with one entry per step. Statuses and
 * accessibility arrive as strings, which NetworkPathRepository matches to enums ignoring case.
 */
package com.m360.mobile.path.data.api

import com.squareup.moshi.Json

/** [status] is "onTime", "completed" or "late"; a step's [ApiStepTracking.accessibility] why it can or can't be opened. */
data class ApiPathTracking(
    @Json(name = "path") val pathId: String,
    @Json(name = "learner") val learnerId: String,
    @Json(name = "status") val status: String,
    @Json(name = "isEnrolled") val isEnrolled: Boolean = false,
    @Json(name = "progress") val progress: Int = 0,
    @Json(name = "steps") val steps: List<ApiStepTracking> = emptyList(),
) {
    /**
     * session is absent for steps without one. status and accessibility have no default, so the
     * JSON must carry them.
     */
    data class ApiStepTracking(
        @Json(name = "type") val type: String,
        @Json(name = "id") val id: String,
        @Json(name = "session") val sessionId: String? = null,
        @Json(name = "isOptional") val isOptional: Boolean = false,
        @Json(name = "status") val status: String,
        @Json(name = "progress") val progress: Int = 0,
        @Json(name = "accessibility") val accessibility: String,
    )
}
