/*
 * An id and name pair as Moshi reads it from JSON.
 */
package com.m360.mobile.program.data.api

import com.squareup.moshi.Json

internal data class ApiProgramIdWithName(
    @Json(name = "_id") val id: String,
    @Json(name = "name") val name: String,
)
