/*
 * Request body for a registration request; it carries an optional message under the message key.
 */
package com.m360.android.core.program.data.api.entity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RegistrationRequestArgs(
    @Json(name = "message") val message: String?,
)
