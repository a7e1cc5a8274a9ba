/*
 * The standalone course page's states: loading, a failed load, or a loaded course module.
 */
package com.m360.android.navigation.course.model

import com.m360.android.navigation.program.modules.model.ModuleUiModel

sealed class CourseUiModel {
    object Loading : CourseUiModel()
    object Error : CourseUiModel()
    data class Content(val course: ModuleUiModel.Course) : CourseUiModel()
}
