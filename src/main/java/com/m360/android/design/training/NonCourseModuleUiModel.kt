package com.m360.android.design.training

import androidx.annotation.DrawableRes

/** A module of a program that is not a course (a classroom, a webinar, an event), as its card shows it. */
data class NonCourseModuleUiModel(
    val modulePosition: Int,
    @DrawableRes val imageRes: Int,
    val title: String,
    val address: String,
    val dateText: String?,
    val alpha: Float,
)
