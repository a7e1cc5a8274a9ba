/*
 * Sales types as they appear on the wire, read by Moshi from b2b and b2c.
 */
package com.m360.android.core.company.core.entity

import com.squareup.moshi.Json

enum class ApiSalesType {
    @Json(name = "b2b") B2B,
    @Json(name = "b2c") B2C,
}
