package com.m360.android.core.company.core.entity

import com.squareup.moshi.Json

/**
 * How the platform is sold to a company, as the API names it.
 */
enum class ApiSalesType {
    @Json(name = "b2b") B2B,
    @Json(name = "b2c") B2C,
    @Json(name = "marketplace") MARKETPLACE,
}
