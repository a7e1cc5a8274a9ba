package com.m360.android.core.course.data.api.entity

import com.squareup.moshi.Json

/**
 * The collection an element lives in. Realm keeps the constant's name; the wire holds the
 * collection name.
 */
enum class ApiCourseElementType {
    @Json(name = "sheets") SHEETS,
    @Json(name = "medias") MEDIAS,
    @Json(name = "questions") QUESTIONS,
    @Json(name = "polls") POLLS,
}
