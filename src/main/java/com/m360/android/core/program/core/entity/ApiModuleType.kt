/*
 * The kind of a program module, mapped by Moshi from the API's names; for example,
 * synchronousEvent becomes SYNCHRONOUS_EVENT.
 */
package com.m360.android.core.program.core.entity

import com.squareup.moshi.Json

enum class ApiModuleType {
    @Json(name = "course") COURSE,
    @Json(name = "webinar") WEBINAR,
    @Json(name = "classroom") CLASSROOM,
    @Json(name = "synchronousEvent") SYNCHRONOUS_EVENT,
    @Json(name = "assessment") ASSESSMENT,
    @Json(name = "email") EMAIL,
}
