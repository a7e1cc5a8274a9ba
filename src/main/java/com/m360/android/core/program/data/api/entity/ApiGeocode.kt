/*
 * A geocode's latitude and longitude as Moshi reads them: strings, each null when absent.
 */
package com.m360.android.core.program.data.api.entity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiGeocode(
    @Json(name = "lat") val lat: String? = null,
    @Json(name = "lng") val lng: String? = null,
)
