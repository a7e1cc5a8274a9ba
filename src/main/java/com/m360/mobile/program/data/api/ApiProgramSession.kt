/*
 * A program session as the API sends it; the template may be absent.
 */
package com.m360.mobile.program.data.api

import com.squareup.moshi.Json

internal data class ApiProgramSession(
    @Json(name = "_id") val id: String,
    @Json(name = "template") val templateId: String? = null,
    @Json(name = "name") val name: String,
)
