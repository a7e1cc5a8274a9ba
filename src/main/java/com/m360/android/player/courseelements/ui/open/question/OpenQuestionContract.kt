/*
 * Contract between the open question screen and its presenter. The view only receives whole
 * UiModel states and a permission-denied notice. The presenter receives the start request and each
 * learner action: text edits, taking or picking files, removing or retrying them, and sending.
 * UiModel is one of Loading, Content, Unavailable or Error.
 */
package com.m360.android.player.courseelements.ui.open.question

import android.content.Intent
import com.m360.android.design.AttachmentUiModel
import com.m360.android.design.list.PlaceholderViewUiModel
import com.m360.android.player.courseelements.core.entity.CourseElementEntity
import com.m360.android.player.courseelements.ui.decription.model.QuestionDescriptionAndMedia
import com.m360.mobile.util.ui.Image

interface OpenQuestionContract {

    interface View {
        fun setUiModel(model: UiModel)

        /**
         * isPermissionPermanentlyDenied carries whether the picker reported the refusal as
         * permanent.
         */
        fun showPermissionDenied(isPermissionPermanentlyDenied: Boolean)
    }

    interface Presenter {
        fun startWithAttempt(courseElementId: String)

        fun startWithoutAttempt(courseId: String, courseElementId: String, elementType: CourseElementEntity.Type)

        fun onAnswerTextChanged(text: String)

        fun onTakePhoto()

        fun onRecordVideo()

        fun onAttachFile()

        /**
         * Forwarded to the attachment picker so that a pending photo, video or file pick can
         * finish and call back.
         */
        fun onAttachmentPickResult(requestCode: Int, resultCode: Int, data: Intent?)

        /**
         * attachmentId is the file's media id, or its local path while the file has not been sent
         * yet.
         */
        fun onAttachmentRemove(attachmentId: String)

        /**
         * Only an entry marked as failed is sent again; any other id is ignored.
         */
        fun onAttachmentUploadRetry(attachmentId: String)

        fun onSendAnswer()
    }

    sealed class UiModel {
        object Loading : UiModel()

        /**
         * The question with the learner's answer: a text (shown beside the learner's [authorImage])
         * and files. [answerText] is null when the field keeps what it holds.
         */
        data class Content(
            val question: String,
            val descriptionAndMedia: QuestionDescriptionAndMedia?,
            val answerText: String?,
            val authorImage: Image?,
            val answerAttachments: List<AttachmentUiModel>,
            val isTextInputEnabled: Boolean,
            val isFileUploadEnabled: Boolean,
            val canEditAnswer: Boolean,
            val isSendAnswerEnabled: Boolean,
        ) : UiModel()

        /** The question can't be answered here (outside a program). */
        data class Unavailable(
            val question: String,
            val descriptionAndMedia: QuestionDescriptionAndMedia?,
        ) : UiModel()

        data class Error(val placeholderContent: PlaceholderViewUiModel) : UiModel()
    }
}
