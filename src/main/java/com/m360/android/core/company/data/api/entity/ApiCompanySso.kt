/*
 * SSO settings of a company; forceSSO reads as false when its key is missing.
 */
package com.m360.android.core.company.data.api.entity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiCompanySso(
    @Json(name = "forceSSO") val forceSSO: Boolean = false,
)
