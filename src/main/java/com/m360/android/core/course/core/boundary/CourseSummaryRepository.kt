package com.m360.android.core.course.core.boundary

import com.m360.mobile.util.Either

interface CourseSummaryRepository {

    /**
     * Whether each course is visible to the user; one failure only affects its own id.
     */
    fun getCoursesVisibility(ids: Set<String>): Map<String, Either<Boolean, Throwable>>
}
