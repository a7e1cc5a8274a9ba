/*
 * Builds the correction body of a fill the gaps question from the question, the learner's answer
 * and the correction. The same html text is rendered twice, once with the learner's words, marking
 * only the gaps QuestionChecker accepts, and once with the correction's words, marking every gap.
 * The description and linked media go through DescriptionAndMediaUiModelMapper.
 */
package com.m360.android.player.courseelements.ui.fillthegaps.correction.presenter

import com.m360.android.design.fillthegaps.FillTheGaps
import com.m360.android.player.courseelements.core.entity.AnswerEntity
import com.m360.android.player.courseelements.core.entity.CorrectionEntity
import com.m360.android.player.courseelements.core.entity.CourseElementEntity
import com.m360.android.player.courseelements.data.QuestionChecker
import com.m360.android.player.courseelements.ui.decription.presenter.DescriptionAndMediaUiModelMapper
import com.m360.android.player.courseelements.ui.fillthegaps.correction.FillTheGapsCorrectionUiModel
import javax.inject.Inject

class FillTheGapsCorrectionUiModelMapper @Inject constructor(
    private val descriptionAndMediaUiModelMapper: DescriptionAndMediaUiModelMapper,
    private val questionChecker: QuestionChecker,
) {

    fun getCorrectionUiModel(
        question: CourseElementEntity.Question.FillTheGaps,
        userAnswer: AnswerEntity.Content.FillTheGaps,
        correction: CorrectionEntity.FillTheGaps,
    ): FillTheGapsCorrectionUiModel {
        // The correction sets the gap count. Learner answers past it are ignored, and missing ones
        // become null, for example 3 gaps and answers ["a"] give {0:"a", 1:null, 2:null}.
        val gaps = correction.gaps.indices
        // A gap is marked correct only when isGapCorrect accepts the learner's entry, which may be
        // null, against that gap's correction.
        return FillTheGapsCorrectionUiModel(
            question = question.question,
            descriptionAndMedia = descriptionAndMediaUiModelMapper.map(question.description, question.linkedMediaId),
            fillTheGaps = FillTheGaps(
                htmlText = question.htmlText,
                answers = gaps.associateWith { userAnswer.answer.getOrNull(it) },
                selectedGapIndex = NO_GAP,
                correctGapIndexes = gaps
                    .filter { questionChecker.isGapCorrect(userAnswer.answer.getOrNull(it), correction.gaps[it]) }
                    .toSet(),
            ),
            rightFillTheGaps = FillTheGaps(
                htmlText = question.htmlText,
                answers = gaps.associateWith { correction.gaps[it].text },
                selectedGapIndex = NO_GAP,
                correctGapIndexes = gaps.toSet(),
            ),
        )
    }

    private companion object {
        /**
         * Given as selectedGapIndex to both copies, and -1 matches no gap, since the indices start
         * at 0.
         */
        const val NO_GAP = -1
    }
}
