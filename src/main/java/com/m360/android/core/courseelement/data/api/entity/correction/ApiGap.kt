package com.m360.android.core.courseelement.data.api.entity.correction

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Missing keys decode as null text and an empty alternativeSolutions list.
 */
@JsonClass(generateAdapter = true)
data class ApiGap(
    @Json(name = "text") val text: String? = null,
    @Json(name = "alternativeSolutions") val alternativeSolutions: List<String> = listOf(),
)
