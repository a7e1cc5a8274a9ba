/*
 * Builds the true/false correction model from the question, the learner's answer and the
 * correction. Both answers become the true or false string resource. Correctness is taken from
 * QuestionChecker instead of being compared here.
 */
package com.m360.android.player.courseelements.ui.truefalse.correction.presenter

import com.m360.android.player.R
import com.m360.android.player.courseelements.core.entity.AnswerEntity
import com.m360.android.player.courseelements.core.entity.CorrectionEntity
import com.m360.android.player.courseelements.core.entity.CourseElementEntity
import com.m360.android.player.courseelements.data.QuestionChecker
import com.m360.android.player.courseelements.ui.decription.presenter.DescriptionAndMediaUiModelMapper
import com.m360.android.player.courseelements.ui.truefalse.correction.TrueFalseCorrectionUiModel
import javax.inject.Inject

class TrueFalseCorrectionUiModelMapper @Inject constructor(
    private val questionChecker: QuestionChecker,
    private val descriptionAndMediaUiModelMapper: DescriptionAndMediaUiModelMapper,
) {

    /**
     * isCorrect comes from isTrueFalseCorrect alone, so it need not match a comparison of the two
     * string resources.
     */
    fun getCorrectionUiModel(
        question: CourseElementEntity.Question.TrueFalse,
        userAnswer: AnswerEntity.Content.TrueFalse,
        correction: CorrectionEntity.TrueFalse,
    ) = TrueFalseCorrectionUiModel(
        question = question.question,
        descriptionAndMedia = descriptionAndMediaUiModelMapper.map(question.description, question.linkedMediaId),
        userAnswer = userAnswer.answer.toStringRes(),
        rightAnswer = correction.answer.toStringRes(),
        isCorrect = questionChecker.isTrueFalseCorrect(userAnswer, correction),
    )

    /**
     * Example: a learner answer of false and a correction answer of true give userAnswer
     * false_answer and rightAnswer true_answer.
     */
    private fun Boolean.toStringRes() = if (this) R.string.true_answer else R.string.false_answer
}
