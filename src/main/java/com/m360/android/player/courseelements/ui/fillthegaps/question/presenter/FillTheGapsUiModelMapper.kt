/*
 * Turns a successful course element load into the content model for a fill-the-gaps question,
 * joining the question, its description and media, any earlier user answer and the edit flag.
 */
package com.m360.android.player.courseelements.ui.fillthegaps.question.presenter

import com.m360.android.design.fillthegaps.FillTheGaps
import com.m360.android.player.courseelements.core.entity.AnswerEntity
import com.m360.android.player.courseelements.core.entity.CourseElementEntity
import com.m360.android.player.courseelements.core.interactor.GetCourseElementInteractor
import com.m360.android.player.courseelements.ui.decription.presenter.DescriptionAndMediaUiModelMapper
import com.m360.android.player.courseelements.ui.fillthegaps.question.FillTheGapsQuestionContract.UiModel

import javax.inject.Inject

class FillTheGapsUiModelMapper @Inject constructor(
    private val descriptionAndMediaUiModelMapper: DescriptionAndMediaUiModelMapper
) {

    fun map(response: GetCourseElementInteractor.Response.Success): UiModel.Content {
        // This cast throws if the loaded element is not a fill-the-gaps question.
        val question = response.courseElement as CourseElementEntity.Question.FillTheGaps
        // A missing answer or an answer of another content type both give null, so the gaps start
        // empty.
        val userAnswer = (response.userAnswer?.content as? AnswerEntity.Content.FillTheGaps)?.answer
        val descriptionAndMedia = descriptionAndMediaUiModelMapper.map(
            description = question.description,
            mediaId = question.linkedMediaId
        )
        return UiModel.Content(
            question = question.question,
            descriptionAndMedia = descriptionAndMedia,
            fillTheGaps = FillTheGaps(
                htmlText = question.htmlText,
                answers = (userAnswer ?: emptyList())
                    .mapIndexed { index, value -> index to value }
                    .toMap(),
                0
            ),
            canEditAnswer = response.canEditAnswer
        )
    }
}
