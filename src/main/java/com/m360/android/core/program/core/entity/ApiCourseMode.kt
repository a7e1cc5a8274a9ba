/*
 * A course mode read by Moshi from the API's names. DetailedModule never lets EXAMINATION modules
 * play offline.
 */
package com.m360.android.core.program.core.entity

import com.squareup.moshi.Json

enum class ApiCourseMode {
    @Json(name = "training") TRAINING,
    @Json(name = "examination") EXAMINATION,
}
