package com.m360.android.core.courseelement.data.api.entity

import com.squareup.moshi.Json

/** A sheet element as the API sends it: rich text, with a media shown above it. */
data class ApiSheet(
    @Json(name = "_id") val id: String,
    @Json(name = "name") val name: String? = null,
    @Json(name = "body") val body: String? = null,
    @Json(name = "media") val linkedMedia: String? = null,
)
