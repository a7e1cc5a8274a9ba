/*
 * Moshi model of a like response; self may be absent or null, and when present it holds the
 * target's id under _id.
 */
package com.m360.android.core.reactions.data.api.entity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiLike(
    @Json(name = "self") val target: Target?,
) {

    @JsonClass(generateAdapter = true)
    data class Target(
        @Json(name = "_id") val id: String,
    )
}
