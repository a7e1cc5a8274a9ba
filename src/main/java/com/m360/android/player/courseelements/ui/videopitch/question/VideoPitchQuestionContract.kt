/*
 * Declares the contract of the video pitch question screen. The presenter is started with or
 * without an attempt, then handles recording or attaching one video, forwarding activity results,
 * removing the video, retrying its upload and sending it. The view shows one UiModel state at a
 * time, plus one-off messages for a refused or failed attachment and a denied permission.
 */
package com.m360.android.player.courseelements.ui.videopitch.question

import android.content.Intent
import com.m360.android.design.AttachmentUiModel
import com.m360.android.design.list.PlaceholderViewUiModel
import com.m360.android.player.courseelements.core.entity.CourseElementEntity
import com.m360.android.player.courseelements.ui.decription.model.QuestionDescriptionAndMedia

interface VideoPitchQuestionContract {

    interface View {
        fun setUiModel(uiModel: UiModel)

        fun showAttachmentError()

        /**
         * The presenter passes the picker's permanently flag here.
         */
        fun showPermissionDenied(shouldShowSettingsButton: Boolean)
    }

    interface Presenter {
        fun startWithAttempt(courseElementId: String)

        fun startWithoutAttempt(courseId: String, courseElementId: String, elementType: CourseElementEntity.Type)

        fun onRecordVideo()

        fun onAttachVideo()

        /**
         * The presenter hands these unchanged to the attachment picker's onActivityResult.
         */
        fun onAttachmentPickResult(requestCode: Int, resultCode: Int, data: Intent?)

        fun onAttachmentRemoved()

        fun onAttachmentRetry()

        fun onSendAnswer()
    }

    sealed class UiModel {
        object Loading : UiModel()

        /** The question with the video answered, if any, and why the last one was refused ([recordError]). */
        data class Content(
            val question: String,
            val descriptionAndMedia: QuestionDescriptionAndMedia?,
            val attachmentUiModel: AttachmentUiModel?,
            val recordError: String?,
            val isRecordButtonsAvailable: Boolean,
            val canEditAnswer: Boolean,
            val isSendAnswerAvailable: Boolean,
        ) : UiModel()

        /** The question can't be answered here (outside a program). */
        data class Unavailable(
            val question: String,
            val descriptionAndMedia: QuestionDescriptionAndMedia?,
        ) : UiModel()

        data class Error(val placeholderContent: PlaceholderViewUiModel) : UiModel()
    }
}
