package com.m360.android.core.courseelement.core.entity

/**
 * The collections a course element lives in; the API names them by the lower-cased name.
 */
enum class CourseElementType {
    MEDIAS,
    SHEETS,
    QUESTIONS,
    POLLS,
}
