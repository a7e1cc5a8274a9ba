/*
 * A request body carrying one password under the JSON key pw.
 */
package com.m360.android.core.account.data.api.entity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SetPwdArgs(
    @Json(name = "pw") val password: String,
)
