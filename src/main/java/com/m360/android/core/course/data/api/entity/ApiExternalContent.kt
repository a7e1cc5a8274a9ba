/*
 * External platform link from the API. launchUrl and mobileLaunchUrl map to url and mobileUrl, and
 * only the mobile one may be null.
 */
package com.m360.android.core.course.data.api.entity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiExternalContent(
    @Json(name = "externalPlatform") val externalPlatform: String,
    @Json(name = "launchUrl") val url: String,
    @Json(name = "mobileLaunchUrl") val mobileUrl: String?,
)
