/*
 * Moshi model of a like summary: _id, reactorCount and status must be present, while an absent
 * collection or likers defaults to empty.
 */
package com.m360.android.core.reactions.data.api.entity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiLikes(
    @Json(name = "_id") val id: String,
    @Json(name = "reactorCount") val count: Int,
    @Json(name = "status") val status: Boolean,
    @Json(name = "collection") val collection: String = "",
    @Json(name = "likers") val likingUserIds: List<String> = emptyList(),
)
