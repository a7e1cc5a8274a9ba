/*
 * A group's single sign-on setup. Its type comes from the string saml or openid through SSOType,
 * and an absent mixed reads as false.
 */
package com.m360.android.core.account.data.api.entity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiSso(
    @Json(name = "groupId") val groupId: String,
    @Json(name = "groupName") val groupName: String,
    @Json(name = "type") val type: SSOType,
    @Json(name = "groupSubdomain") val groupSubdomain: String? = null,
    @Json(name = "identityProviderUrl") val identityProviderUrl: String = "",
    @Json(name = "mixed") val isMixed: Boolean = false,
)
