/*
 * Moshi reads the JSON strings saml and openid as these constants.
 */
package com.m360.android.core.account.data.api.entity

import com.squareup.moshi.Json

enum class SSOType {
    @Json(name = "saml") SAML,
    @Json(name = "openid") OPENID,
}
