package com.m360.android.navigation.course

import com.m360.android.navigation.course.model.CourseUiModel

/** The page of a course played on its own, outside a program. */
interface CourseContract {

    interface View {
        fun setUiModel(uiModel: CourseUiModel)
    }

    interface Presenter {
        fun start(courseId: String)
    }
}
