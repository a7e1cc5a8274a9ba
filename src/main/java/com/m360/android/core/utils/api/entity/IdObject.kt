package com.m360.android.core.utils.api.entity

import com.squareup.moshi.Json

/**
 * A reference to another object, sent by the API as {"_id": "..."}.
 */
data class IdObject(
    @Json(name = "_id") val id: String,
)
