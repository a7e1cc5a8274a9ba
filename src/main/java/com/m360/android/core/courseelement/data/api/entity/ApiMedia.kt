package com.m360.android.core.courseelement.data.api.entity

import com.m360.android.core.courseelement.core.entity.ApiMedia360Type
import com.squareup.moshi.Json
import org.joda.time.DateTime

/** A media element as the API sends it. */
data class ApiMedia(
    @Json(name = "_id") val id: String,
    @Json(name = "name") val name: String? = null,
    @Json(name = "company") val company: String? = null,
    @Json(name = "type") val type: ApiMedia360Type,
    @Json(name = "translatedMedia") val translatedMediaId: String? = null,
    @Json(name = "modifiedAt") val modifiedAt: DateTime? = null,
    @Json(name = "extension") val extension: String? = null,
    @Json(name = "self") val self: String? = null,
    @Json(name = "url") val url: String? = null,
    @Json(name = "videoStartTime") val videoStartTime: Int? = null,
    @Json(name = "videoEndTime") val videoEndTime: Int? = null,
    @Json(name = "convertedToPdf") val convertedToPdf: Boolean = false,
)
