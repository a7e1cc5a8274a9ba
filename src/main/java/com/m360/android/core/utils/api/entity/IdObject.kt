/*
 * JSON object carrying only an id, read from the _id field.
 */
package com.m360.android.core.utils.api.entity

import com.squareup.moshi.Json

data class IdObject(
    @Json(name = "_id") val id: String,
)
