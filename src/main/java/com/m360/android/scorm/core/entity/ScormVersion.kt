package com.m360.android.scorm.core.entity

import com.squareup.moshi.Json

/**
 * The SCORM edition a package is written for; its runtime data uses the names of that edition.
 */
enum class ScormVersion {
    @Json(name = "1.2") V12,
    @Json(name = "2004") V2004,
}
