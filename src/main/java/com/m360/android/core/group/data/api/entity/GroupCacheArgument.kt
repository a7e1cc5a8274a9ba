/*
 * Request body for groups/cache: the ids to fetch, with returnVisibilityErrorJson sent as false
 * unless set.
 */
package com.m360.android.core.group.data.api.entity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GroupCacheArgument(
    @Json(name = "ids") val ids: List<String>,
    @Json(name = "returnVisibilityErrorJson") val returnVisibilityErrorJson: Boolean = false,
)
