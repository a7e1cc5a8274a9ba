package com.m360.android.player.elementviewer

import com.m360.android.player.courseelements.core.entity.CourseElementEntity

interface ElementViewerContract {

    interface View {
        fun setUiModel(uiModel: UiModel)
    }

    /** The element of a course to show alone, out of any attempt. */
    data class Params(
        val courseId: String,
        val elementId: String,
        val elementType: CourseElementEntity.Type,
    )

    sealed class UiModel {
        object Loading : UiModel()
        data class Content(val courseElement: CourseElementEntity) : UiModel()
        object Error : UiModel()
    }
}
