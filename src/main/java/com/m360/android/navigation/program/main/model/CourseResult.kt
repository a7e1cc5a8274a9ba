package com.m360.android.navigation.program.main.model

/** The row under a course of the agenda that tells the score it needs and whether it was reached. */
data class CourseResult(
    val successCondition: String,
    val success: Boolean,
)
