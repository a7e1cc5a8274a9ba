/*
 * Builds the screencast question's Content: the question text, its description and media through
 * DescriptionAndMediaUiModelMapper, a fixed placeholder with the screencast icon and texts, and,
 * when there is one, the recording from the learner's answer.
 */
package com.m360.android.player.courseelements.ui.screencast.question.presenter

import com.m360.android.design.list.PlaceholderViewUiModel
import com.m360.android.player.R
import com.m360.android.player.courseelements.core.entity.AnswerEntity
import com.m360.android.player.courseelements.core.entity.CourseElementEntity
import com.m360.android.player.courseelements.ui.decription.presenter.DescriptionAndMediaUiModelMapper
import com.m360.android.player.courseelements.ui.screencast.question.ScreencastQuestionContract
import com.m360.android.player.courseelements.ui.videopitch.question.presenter.AttachmentUiModelMapper
import javax.inject.Inject

/**
 * attachment is filled only when all of these hold: an answer exists, it is sent, its content is a
 * screencast, and it has at least one attachment. Only the first attachment is shown, mapped as
 * not removable. An unsent answer, or content of another kind, gives null even if it carries
 * attachments.
 */
internal class ScreencastQuestionUiModelMapper @Inject constructor(
    private val descriptionAndMediaUiModelMapper: DescriptionAndMediaUiModelMapper,
    private val attachmentUiModelMapper: AttachmentUiModelMapper,
) {

    /** The recording of a sent [answer] is shown; until then, that it is made on a computer. */
    fun map(question: CourseElementEntity.Question.Screencast, answer: AnswerEntity?) = ScreencastQuestionContract.UiModel.Content(
        question = question.question,
        descriptionAndMedia = descriptionAndMediaUiModelMapper.map(question.description, question.linkedMediaId),
        placeholderContent = PlaceholderViewUiModel(
            R.drawable.ic_screencast_placeholder,
            R.string.screencast_placeholder_title,
            R.string.screencast_placeholder_description,
        ),
        attachment = (answer?.takeIf { it.isSent }?.content as? AnswerEntity.Content.Screencast)
            ?.attachments?.firstOrNull()
            ?.let { attachmentUiModelMapper.map(it, isRemovable = false) },
    )
}
