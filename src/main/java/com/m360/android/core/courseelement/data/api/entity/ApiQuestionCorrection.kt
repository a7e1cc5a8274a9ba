package com.m360.android.core.courseelement.data.api.entity

import com.squareup.moshi.Json

/** The explanation part of a question's correction, which is stored for offline play. */
data class ApiQuestionCorrection(
    @Json(name = "explanation") val explanation: String? = null,
)
