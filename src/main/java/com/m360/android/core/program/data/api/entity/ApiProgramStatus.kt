/*
 * Program progress status as Moshi parses it; every field has a default, so an empty JSON object
 * parses.
 */
package com.m360.android.core.program.data.api.entity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * userAttempts is keyed by module index, which ProgramStatusMapper passes on to UserAttemptMapper.
 */
@JsonClass(generateAdapter = true)
data class ApiProgramStatus(
    @Json(name = "currentModule") val currentModule: Int = 0,
    @Json(name = "currentAttempt") val currentAttemptId: String? = null,
    @Json(name = "waitCorrection") val isWaitingCorrection: Boolean = false,
    @Json(name = "isCompleted") val isCompleted: Boolean = false,
    @Json(name = "userAttempts") val attempts: Map<Int, ApiUserAttempt>? = null,
)
