package com.m360.android.player.courseelements.ui.end

/**
 * The last page of the player: how the attempt ended.
 */
interface CourseEndContract {

    interface View {
        fun setUiModel(uiModel: UiModel)
    }

    sealed class UiModel {
        data class Content(
            val title: String,
            val description: String?,
        ) : UiModel()

        object Failed : UiModel()
    }
}
