package com.m360.android.forum.data.api.entity

import com.squareup.moshi.Json

/** What the API answers to a post or a reply: the id it was given. */
data class ReplyResponse(
    @Json(name = "_id") val id: String,
)
