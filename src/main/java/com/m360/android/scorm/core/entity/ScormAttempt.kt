package com.m360.android.scorm.core.entity

import com.squareup.moshi.Json

/**
 * A learner's SCORM attempt: the package's edition and tree (cam), the learner, and the runtime
 * data the package committed (per activity, as SCORM element name to value), with the score taken
 * from it and the activity played last.
 */
data class ScormAttempt(
    @Json(name = "version") val scormVersion: ScormVersion,
    @Json(name = "cam") val cam: Cam? = null,
    @Json(name = "user") val user: ScormUser? = null,
    @Json(name = "score") val score: Int? = null,
    @Json(name = "sharedData") val sharedData: Any? = null,
    @Json(name = "sharedObjectives") val sharedObjectives: Any? = null,
    @Json(name = "activities") val activities: Any? = null,
    @Json(name = "lastActivity") val lastActivity: String? = null,
)
