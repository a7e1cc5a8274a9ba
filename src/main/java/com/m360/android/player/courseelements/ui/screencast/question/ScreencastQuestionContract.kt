package com.m360.android.player.courseelements.ui.screencast.question

import com.m360.android.design.AttachmentUiModel
import com.m360.android.design.list.PlaceholderViewUiModel
import com.m360.android.player.courseelements.core.entity.CourseElementEntity
import com.m360.android.player.courseelements.ui.decription.model.QuestionDescriptionAndMedia

interface ScreencastQuestionContract {

    interface View {
        fun setUiModel(uiModel: UiModel)
    }

    interface Presenter {
        fun startWithAttempt(elementId: String)

        fun startWithoutAttempt(courseId: String, elementId: String, elementType: CourseElementEntity.Type)
    }

    sealed class UiModel {
        object Loading : UiModel()

        /**
         * A screencast is recorded on a computer: the screen shows the question, says so in
         * [placeholderContent], and shows the recording sent as [attachment] once there is one.
         */
        data class Content(
            val question: String,
            val descriptionAndMedia: QuestionDescriptionAndMedia?,
            val placeholderContent: PlaceholderViewUiModel,
            val attachment: AttachmentUiModel?,
        ) : UiModel()

        data class Error(val placeholderContent: PlaceholderViewUiModel) : UiModel()
    }
}
