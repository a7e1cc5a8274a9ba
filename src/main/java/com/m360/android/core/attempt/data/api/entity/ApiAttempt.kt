/*
 * An attempt's id, course and program as the API serves them.
 */
package com.m360.android.core.attempt.data.api.entity

import com.squareup.moshi.Json

data class ApiAttempt(
    @Json(name = "_id") val id: String,
    @Json(name = "course") val course: String? = null,
    @Json(name = "program") val programId: String? = null,
)
