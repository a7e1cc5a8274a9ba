/*
 * The body that uploads an attempt played offline: its author, course, program session, answers
 * and time log, with the elements it covered.
 */
package com.m360.android.core.attempt.data.api.entity.offline

import com.m360.android.core.attempt.data.api.entity.offline.answer.OfflineAttemptAnswer
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The last five fields have defaults, so callers may leave them out; sharedData, sharedObjectives
 * and activities hold any JSON value.
 */
@JsonClass(generateAdapter = true)
data class OfflineAttempt(
    @Json(name = "author") val author: String,
    @Json(name = "course") val course: String,
    @Json(name = "programSession") val programSession: String?,
    @Json(name = "responses") val responses: List<OfflineAttemptAnswer>,
    @Json(name = "timelog") val timelog: List<ApiTimeLogElement>,
    @Json(name = "subsetElements") val subsetElements: List<OfflineAttemptElement>?,
    @Json(name = "scorm") val scorm: Boolean = false,
    @Json(name = "score") val score: Int? = null,
    @Json(name = "sharedData") val sharedData: Any? = null,
    @Json(name = "sharedObjectives") val sharedObjectives: Any? = null,
    @Json(name = "activities") val activities: Any? = null,
)
