/*
 * Moshi-mapped gap with optional text and a list of alternative solutions, empty by default.
 */
package com.m360.android.core.courseelement.data.api.entity.correction

import com.squareup.moshi.Json

data class ApiGap(
    @Json(name = "text") val text: String? = null,
    @Json(name = "alternativeSolutions") val alternativeSolutions: List<String> = listOf(),
)
