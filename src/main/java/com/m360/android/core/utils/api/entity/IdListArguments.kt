/*
 * JSON body listing ids under the ids key, for batch lookups.
 */
package com.m360.android.core.utils.api.entity

import com.squareup.moshi.Json

data class IdListArguments(
    @Json(name = "ids") val ids: List<String>,
)
