/*
 * Moshi model of a reacting user; _id is required, and an absent name reads as null.
 */
package com.m360.android.core.reactions.data.api.entity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiReactedUser(
    @Json(name = "_id") val id: String,
    @Json(name = "name") val name: String? = null,
)
