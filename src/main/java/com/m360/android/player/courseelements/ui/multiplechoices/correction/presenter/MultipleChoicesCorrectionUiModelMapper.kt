/*
 * Builds the correction screen of a multiple choices question: the question text, its description
 * and media from DescriptionAndMediaUiModelMapper, and one entry per choice in the question's
 * order. Each choice is matched by its index in the question's list, both against the learner's
 * answer and against the correction's answers. When no correction is passed, isRight stays null
 * for every choice.
 */
package com.m360.android.player.courseelements.ui.multiplechoices.correction.presenter

import com.m360.android.player.courseelements.core.entity.AnswerEntity
import com.m360.android.player.courseelements.core.entity.CorrectionEntity
import com.m360.android.player.courseelements.core.entity.CourseElementEntity
import com.m360.android.player.courseelements.ui.decription.presenter.DescriptionAndMediaUiModelMapper
import com.m360.android.player.courseelements.ui.multiplechoices.correction.MultipleChoicesCorrectionUiModel
import javax.inject.Inject

/**
 * Example: with choices [A, B, C], an answer holding indices 0 and 2 and a correction holding 2, A
 * is selected and not right, B is neither, and C is selected and right.
 */
class MultipleChoicesCorrectionUiModelMapper @Inject constructor(
    private val descriptionAndMediaUiModelMapper: DescriptionAndMediaUiModelMapper,
) {

    /**
     * Without a [correction] (a poll) only the learner's choices are shown.
     */
    fun getCorrectionUiModel(
        question: CourseElementEntity.Question.MultipleChoices,
        userAnswer: AnswerEntity.Content.MultipleChoices,
        correction: CorrectionEntity.MultipleChoices? = null,
    ) = MultipleChoicesCorrectionUiModel(
        question = question.question,
        descriptionAndMedia = descriptionAndMediaUiModelMapper.map(question.description, question.linkedMediaId),
        choices = question.choices.mapIndexed { index, text ->
            MultipleChoicesCorrectionUiModel.Choice(
                text = text,
                isSelected = index in userAnswer.answer,
                isRight = correction?.let { index in it.answers },
            )
        },
    )
}
