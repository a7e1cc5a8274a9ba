/*
 * Turns the open question presenter's state into screen models. mapContent maps the question
 * through DescriptionAndMediaUiModelMapper, the author through UserImageFactory, and each file
 * through AttachmentUiModelMapper. Files are removable only while the answer can be edited. A
 * failed file gets its name wrapped in a failure string, while the others get their progress.
 * mapUnavailable keeps only the question and its description and media.
 */
package com.m360.android.player.courseelements.ui.open.question.presenter

import com.m360.android.core.attachment.core.entity.Attachment
import com.m360.android.core.resources.core.boundary.ResourcesRepository
import com.m360.android.core.user.ui.image.UserImageFactory
import com.m360.android.player.R
import com.m360.android.player.courseelements.core.entity.CourseElementEntity
import com.m360.android.player.courseelements.ui.decription.presenter.DescriptionAndMediaUiModelMapper
import com.m360.android.player.courseelements.ui.open.question.OpenQuestionContract
import javax.inject.Inject

/**
 * Examples of when sending is enabled: blank text with one sent file enables it. Text "ok" with a
 * file at 40 percent does not, nor does a failed file. No text and no files does not either. When
 * canEditAnswer is false, sending is always disabled.
 */
class OpenQuestionUiModelMapper @Inject constructor(
    private val descriptionAndMediaUiModelMapper: DescriptionAndMediaUiModelMapper,
    private val attachmentUiModelMapper: AttachmentUiModelMapper,
    private val userImageFactory: UserImageFactory,
    private val resourcesRepository: ResourcesRepository,
) {

    /** A file of the answer: sent, being sent ([progress] in percent) or refused ([isFailed]). */
    data class AnswerAttachment(val attachment: Attachment, val progress: Int?, val isFailed: Boolean)

    /**
     * The answer can be sent once it holds a text or a file and no file is still on its way. A
     * file that could not be sent says so beside its name.
     */
    fun mapContent(
        question: CourseElementEntity.Question.Open,
        answerText: String?,
        currentText: String,
        authorId: String?,
        attachments: List<AnswerAttachment>,
        isFileUploadEnabled: Boolean,
        canEditAnswer: Boolean,
    ) = OpenQuestionContract.UiModel.Content(
        question = question.question,
        descriptionAndMedia = descriptionAndMediaUiModelMapper.map(question.description, question.linkedMediaId),
        answerText = answerText,
        authorImage = authorId?.let(userImageFactory::getPortrait),
        answerAttachments = attachments.map { (attachment, progress, isFailed) ->
            attachmentUiModelMapper.map(attachment, isRemovable = canEditAnswer).let { uiModel ->
                if (isFailed) uiModel.copy(name = resourcesRepository.getString(R.string.open_question_attachment_failed, uiModel.name))
                else uiModel.copy(progress = progress)
            }
        },
        isTextInputEnabled = true,
        isFileUploadEnabled = isFileUploadEnabled,
        canEditAnswer = canEditAnswer,
        isSendAnswerEnabled = canEditAnswer &&
            (currentText.isNotBlank() || attachments.isNotEmpty()) &&
            attachments.none { it.progress != null || it.isFailed },
    )

    /**
     * Holds no answer, author or files, because the question can't be answered here.
     */
    fun mapUnavailable(question: CourseElementEntity.Question.Open) = OpenQuestionContract.UiModel.Unavailable(
        question = question.question,
        descriptionAndMedia = descriptionAndMediaUiModelMapper.map(question.description, question.linkedMediaId),
    )
}
