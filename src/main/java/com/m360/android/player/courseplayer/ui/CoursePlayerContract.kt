package com.m360.android.player.courseplayer.ui

import com.m360.android.design.PopupUiModel
import com.m360.android.player.courseplayer.ui.model.CoursePlayerUiModel

interface CoursePlayerContract {

    interface View {
        fun setUiModel(uiModel: CoursePlayerUiModel)
        fun showErrorPopup(content: PopupUiModel)
        fun showCloseConfirmPopup()
        fun close(isCourseFinishedInPlayer: Boolean)
    }

    /**
     * The course the player opens, in the program it is played in (none for a free course).
     */
    data class StartParams(
        val courseId: String,
        val programId: String?,
    )
}
