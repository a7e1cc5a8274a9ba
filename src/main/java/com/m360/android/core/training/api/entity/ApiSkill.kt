/*
 * Skill JSON with a required _id and a nullable name.
 */
package com.m360.android.core.training.api.entity

import com.squareup.moshi.Json

data class ApiSkill(
    @Json(name = "_id") val id: String,
    @Json(name = "name") val name: String? = null,
)
