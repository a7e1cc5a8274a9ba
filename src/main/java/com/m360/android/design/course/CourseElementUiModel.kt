package com.m360.android.design.course

import com.m360.mobile.util.ui.Image

/** A course element (a media, a sheet, a question) as a search result shows it. */
data class CourseElementUiModel(
    val id: String,
    val type: String,
    val courseId: String,
    val title: String,
    val image: Image?,
)
