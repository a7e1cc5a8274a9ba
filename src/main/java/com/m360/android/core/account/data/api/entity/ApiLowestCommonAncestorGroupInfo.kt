/*
 * A group's id, with its name and privacy policy when the API sends them; absent keys read as
 * null.
 */
package com.m360.android.core.account.data.api.entity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiLowestCommonAncestorGroupInfo(
    @Json(name = "_id") val id: String,
    @Json(name = "name") val name: String? = null,
    @Json(name = "privacyPolicy") val privacyPolicy: ApiPrivacyPolicy? = null,
)
