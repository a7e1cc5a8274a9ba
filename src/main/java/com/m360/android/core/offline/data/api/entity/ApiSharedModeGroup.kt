/*
 * A group as the shared mode API sends it, read by Moshi. When pub and sys are absent, they
 * default to false and null.
 */
package com.m360.android.core.offline.data.api.entity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiSharedModeGroup(
    @Json(name = "_id") val id: String,
    @Json(name = "pub") val isPublic: Boolean = false,
    @Json(name = "sys") val sys: String? = null,
    @Json(name = "name") val name: String,
)
