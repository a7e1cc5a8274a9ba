/*
 * The API's description of the current user, read by Moshi and turned into an AccountUser by
 * AccountUserApiProvider.
 */
package com.m360.android.core.account.data.api.entity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import org.joda.time.DateTime

/**
 * Moshi fails the parse unless id, companies, groups, mail and name are present and non-null.
 * Absent defaultPw and fromSSO read as false.
 */
@JsonClass(generateAdapter = true)
data class ApiMe(
    @Json(name = "_id") val id: String,
    @Json(name = "companies") val companies: List<String>,
    @Json(name = "hashVersion") val hashVersion: Int? = null,
    @Json(name = "groups") val groupIds: List<String>,
    @Json(name = "mail") val mail: String,
    @Json(name = "name") val name: String,
    @Json(name = "crypt") val bcrypt: String?,
    @Json(name = "defaultPw") val defaultPassword: Boolean = false,
    @Json(name = "fromSSO") val fromSSO: Boolean = false,
    @Json(name = "LCAGroupInfo") val lowestCommonAncestorGroupInfo: ApiLowestCommonAncestorGroupInfo? = null,
    @Json(name = "agreedToPrivacyPolicyAt") val agreedToPrivacyPolicyAt: DateTime? = null,
)
