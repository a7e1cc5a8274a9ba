/*
 * A group as the API sends it; Moshi reads the id from "_id".
 */
package com.m360.mobile.group.data.api

import com.squareup.moshi.Json

public data class ApiGroup(
    @Json(name = "_id") public val id: String,
    public val name: String,
)
