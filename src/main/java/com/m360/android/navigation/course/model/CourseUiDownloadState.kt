package com.m360.android.navigation.course.model

/** What the course page's download button shows, and what a tap on it does. */
enum class CourseUiDownloadState {
    DOWNLOADABLE,
    DOWNLOADING,
    DOWNLOADED,
    ERROR_WHILE_DOWNLOADING,
}
