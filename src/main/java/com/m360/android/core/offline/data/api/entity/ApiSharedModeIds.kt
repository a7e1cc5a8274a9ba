/*
 * Course and program session ids from the shared mode API. A missing list is read as empty.
 */
package com.m360.android.core.offline.data.api.entity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiSharedModeIds(
    @Json(name = "courseIds") val courseIds: List<String> = emptyList(),
    @Json(name = "programSessionIds") val sessionIds: List<String> = emptyList(),
)
