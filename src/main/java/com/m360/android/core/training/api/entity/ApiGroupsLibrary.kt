/*
 * Moshi model with nullable catalog and coaches string lists; GroupsLibraryMapper stores absent
 * ones as empty.
 */
package com.m360.android.core.training.api.entity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiGroupsLibrary(
    @Json(name = "catalog") val catalog: List<String>? = null,
    @Json(name = "coaches") val coaches: List<String>? = null,
)
