/*
 * The three getCorrectionUiModel overloads pick the text and files out of each kind of answer and
 * feed them to one private map, which builds OpenEndedCorrectionUiModel. Video pitch and
 * screencast answers have no text and are never polls. Files are shown read-only, with no progress
 * and not removable. Thumbnails from the media API use the company id and the media API URL
 * injected at construction.
 */
package com.m360.android.player.courseelements.ui.openendedquestioncorrection.presenter

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.m360.android.design.AttachmentUiModel
import com.m360.android.player.courseelements.core.entity.AnswerEntity
import com.m360.android.player.courseelements.core.entity.CourseElementEntity
import com.m360.android.player.courseelements.ui.decription.presenter.DescriptionAndMediaUiModelMapper
import com.m360.android.player.courseelements.ui.open.question.presenter.PreviewImage
import com.m360.android.player.courseelements.ui.openendedquestioncorrection.OpenEndedCorrectionUiModel
import com.m360.mobile.util.ui.Image
import javax.inject.Inject
import javax.inject.Named

/**
 * The answer of an open, video pitch or screencast question as the learner sent it. A file shows
 * its copy on the device when there is one, else the preview the media API makes of it.
 */
class OpenEndedCorrectionUiModelMapper @Inject constructor(
    private val descriptionAndMediaUiModelMapper: DescriptionAndMediaUiModelMapper,
    @Named("companyId") private val companyId: String,
    @Named("mediaApiUrl") private val mediaApiUrl: String,
) {

    /**
     * isPoll comes from the caller; only open questions can be marked as polls here.
     */
    fun getCorrectionUiModel(
        question: CourseElementEntity.Question.Open,
        userAnswer: AnswerEntity.Content.Open,
        isCorrect: Boolean?,
        isPoll: Boolean,
    ) = map(question, userAnswer.text, userAnswer.attachments, isCorrect, isPoll)

    fun getCorrectionUiModel(
        question: CourseElementEntity.Question.VideoPitch,
        userAnswer: AnswerEntity.Content.VideoPitch,
        isCorrect: Boolean?,
    ) = map(question, null, userAnswer.attachments, isCorrect, isPoll = false)

    fun getCorrectionUiModel(
        question: CourseElementEntity.Question.Screencast,
        userAnswer: AnswerEntity.Content.Screencast,
        isCorrect: Boolean?,
    ) = map(question, null, userAnswer.attachments, isCorrect, isPoll = false)

    /**
     * Blank text becomes null. Example: a file at /sdcard/Movies/pitch.mp4 shows a PreviewImage of
     * that file named pitch.mp4, while a file with no path shows the media API thumbnail and uses
     * its media id as its name.
     */
    private fun map(
        question: CourseElementEntity.Question,
        text: String?,
        attachments: List<AnswerEntity.Attachment>,
        isCorrect: Boolean?,
        isPoll: Boolean,
    ) = OpenEndedCorrectionUiModel(
        question = question.question,
        descriptionAndMedia = descriptionAndMediaUiModelMapper.map(question.description, question.linkedMediaId),
        text = text?.takeIf { it.isNotBlank() },
        attachments = attachments.map { attachment ->
            AttachmentUiModel(
                id = attachment.mediaId,
                image = attachment.fileAbsolutePath?.let(::PreviewImage) ?: thumbnail(attachment.mediaId),
                name = attachment.fileAbsolutePath?.substringAfterLast('/') ?: attachment.mediaId,
                progress = null,
                isRemovable = false,
            )
        },
        isCorrect = isCorrect,
        isPoll = isPoll,
    )

    /**
     * The thumbnail URL is built only when the image is shown, from the media id and the injected
     * company id and media API URL.
     */
    private fun thumbnail(mediaId: String): Image = object : Image {
        override fun showInto(imageView: ImageView) {
            // Glide ties the load to the image view, so the load follows that view's lifecycle.
            Glide.with(imageView)
                .load("$mediaApiUrl/medias/get/$mediaId?company=$companyId&thumbnail=true")
                .centerCrop()
                .into(imageView)
        }
    }
}
