/*
 * Turns the video pitch presenter's state into the view's UiModels. Both models share the question
 * text and the description and media built from the element's description and linked media id.
 */
package com.m360.android.player.courseelements.ui.videopitch.question.presenter

import com.m360.android.core.resources.core.boundary.ResourcesRepository
import com.m360.android.player.R
import com.m360.android.player.courseelements.core.entity.AnswerEntity
import com.m360.android.player.courseelements.core.entity.CourseElementEntity
import com.m360.android.player.courseelements.ui.decription.presenter.DescriptionAndMediaUiModelMapper
import com.m360.android.player.courseelements.ui.videopitch.question.VideoPitchQuestionContract
import javax.inject.Inject

/**
 * Flags by state: editable with no video gives record on and send off; editable while uploading
 * (progress 0 or more) gives both off, with the progress shown; editable once uploaded (progress
 * null) gives send on; locked gives both off and a non-removable attachment. While uploading, the
 * attachment is still marked removable, but the presenter ignores removal then.
 */
class VideoPitchQuestionUiModelMapper @Inject constructor(
    private val resourcesRepository: ResourcesRepository,
    private val descriptionAndMediaUiModelMapper: DescriptionAndMediaUiModelMapper,
    private val attachmentUiModelMapper: AttachmentUiModelMapper,
) {

    /**
     * The learner records or attaches one video while the answer may be edited; it is sent once
     * uploaded ([uploadProgress] null). A refused video leaves [isAttachmentRefused] set.
     */
    fun mapContent(
        question: CourseElementEntity.Question.VideoPitch,
        attachment: AnswerEntity.Attachment?,
        uploadProgress: Int?,
        isAttachmentRefused: Boolean,
        canEditAnswer: Boolean,
    ) = VideoPitchQuestionContract.UiModel.Content(
        question = question.question,
        descriptionAndMedia = descriptionAndMediaUiModelMapper.map(question.description, question.linkedMediaId),
        attachmentUiModel = attachment?.let { attachmentUiModelMapper.map(it, isRemovable = canEditAnswer, progress = uploadProgress) },
        recordError = if (isAttachmentRefused) resourcesRepository.getString(R.string.video_pitch_attachment_error_message) else null,
        isRecordButtonsAvailable = canEditAnswer && attachment == null,
        canEditAnswer = canEditAnswer,
        isSendAnswerAvailable = canEditAnswer && attachment != null && uploadProgress == null,
    )

    /**
     * Carries no answer state, only what is needed to read the question.
     */
    fun mapUnavailable(question: CourseElementEntity.Question.VideoPitch) = VideoPitchQuestionContract.UiModel.Unavailable(
        question = question.question,
        descriptionAndMedia = descriptionAndMediaUiModelMapper.map(question.description, question.linkedMediaId),
    )
}
