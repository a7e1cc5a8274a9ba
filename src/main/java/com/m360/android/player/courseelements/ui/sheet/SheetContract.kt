/*
 * Contract between a sheet screen and its presenter. The presenter is started from the current
 * attempt or outside one, reacts to opening the media and to going on, and pushes one UiModel at a
 * time to View.setUiModel.
 */
package com.m360.android.player.courseelements.ui.sheet

import com.m360.android.design.list.PlaceholderViewUiModel
import com.m360.android.media.ui.mediapreview.model.MediaPreview
import com.m360.android.player.courseelements.core.entity.CourseElementEntity
import com.m360.android.richtext.RichText

interface SheetContract {

    interface View {
        fun setUiModel(uiModel: UiModel)
    }

    interface Presenter {
        fun startWithAttempt(elementId: String)

        fun startWithoutAttempt(courseId: String, elementId: String, elementType: CourseElementEntity.Type)

        fun onOpenMedia()

        /**
         * SheetPresenter sets Content.isNextEnabled only when the load returned an attempt.
         */
        fun onNext()
    }

    sealed class UiModel {
        object Loading : UiModel()

        /** The sheet's [title] and rich text [content], with the preview of its linked [media]. */
        data class Content(
            val title: String,
            val content: RichText?,
            val media: MediaPreview?,
            val isNextEnabled: Boolean,
        ) : UiModel()

        data class Error(val placeholderContent: PlaceholderViewUiModel) : UiModel()
    }
}
