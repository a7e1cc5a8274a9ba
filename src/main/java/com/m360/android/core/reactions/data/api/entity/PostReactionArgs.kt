/*
 * Body for posting a reaction: a JSON object with one course field.
 */
package com.m360.android.core.reactions.data.api.entity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PostReactionArgs(
    @Json(name = "course") val course: String,
)
