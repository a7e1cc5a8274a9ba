/*
 * Holds the isMember and isOpenUser flags that Moshi parses from a JSON reply; either flag reads
 * as false when its key is missing.
 */
package com.m360.android.core.program.data.api.entity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiAddToOpenUsersResponse(
    @Json(name = "isMember") val isMember: Boolean = false,
    @Json(name = "isOpenUser") val isOpenUser: Boolean = false,
)
