package com.m360.android.player.courseelements.ui.media

import com.m360.android.design.list.PlaceholderViewUiModel
import com.m360.android.media.ui.mediapreview.model.MediaPreview
import com.m360.android.player.courseelements.core.entity.CourseElementEntity
import com.m360.mobile.util.ui.Image

interface MediaContract {

    interface View {
        fun setUiModel(uiModel: UiModel)
    }

    interface Presenter {
        fun startWithAttempt(elementId: String)

        fun startWithoutAttempt(courseId: String, elementId: String, type: CourseElementEntity.Type)

        fun onOpenMedia()

        fun onNext()
    }

    sealed class UiModel {
        object Loading : UiModel()

        /**
         * An image media is shown as [image]; a media played in a web page has its [embedMediaUrl];
         * any other media shows its [mediaPreview] and opens in its viewer.
         */
        data class Content(
            val title: String,
            val image: Image?,
            val embedMediaUrl: String?,
            val mediaPreview: MediaPreview,
            val isNextEnabled: Boolean,
        ) : UiModel()

        data class Error(val placeholderContent: PlaceholderViewUiModel) : UiModel()
    }
}
