package com.m360.android.player.courseelements.data

import com.m360.android.player.courseelements.core.entity.AnswerEntity
import com.m360.android.player.courseelements.core.entity.CorrectionEntity
import com.m360.android.player.courseelements.core.entity.CourseElementEntity
import javax.inject.Inject

/**
 * Checks an answer against its question's correction, the way the platform does: where the app
 * has to know whether an answer is right without asking it (offline, and in corrections).
 */
class QuestionChecker @Inject constructor() {

    /**
     * Null when the answer can't be checked here: polls have no right answer and open-ended
     * questions are corrected by a trainer, as is an answer whose kind does not match the
     * correction's.
     */
    fun isCorrect(
        question: CourseElementEntity.Question,
        answer: AnswerEntity.Content,
        correction: CorrectionEntity,
    ): Boolean? {
        if (question.isPoll || question.isOpenEnded) return null
        return when {
            answer is AnswerEntity.Content.TrueFalse && correction is CorrectionEntity.TrueFalse ->
                isTrueFalseCorrect(answer, correction)
            answer is AnswerEntity.Content.MultipleChoices && correction is CorrectionEntity.MultipleChoices ->
                isMultipleChoicesCorrect(answer, correction)
            answer is AnswerEntity.Content.FillTheGaps && correction is CorrectionEntity.FillTheGaps ->
                isFillTheGapsCorrect(answer, correction)
            answer is AnswerEntity.Content.Order && question is CourseElementEntity.Question.Order ->
                isOrderCorrect(answer, question)
            answer is AnswerEntity.Content.Linker && question is CourseElementEntity.Question.Linker ->
                isLinkerCorrect(answer, question)
            answer is AnswerEntity.Content.Area && correction is CorrectionEntity.Area ->
                isAreaCorrect(answer, correction)
            else -> null
        }
    }

    fun isTrueFalseCorrect(answer: AnswerEntity.Content.TrueFalse, correction: CorrectionEntity.TrueFalse): Boolean =
        answer.answer == correction.answer

    /** Every right choice and no other, in any order. */
    fun isMultipleChoicesCorrect(
        answer: AnswerEntity.Content.MultipleChoices,
        correction: CorrectionEntity.MultipleChoices,
    ): Boolean = answer.answer.toSet() == correction.answers.toSet()

    fun isFillTheGapsCorrect(answer: AnswerEntity.Content.FillTheGaps, correction: CorrectionEntity.FillTheGaps): Boolean =
        correction.gaps.indices.all { isGapCorrect(answer.answer.getOrNull(it), correction.gaps[it]) }

    /**
     * A gap is right when its answer is the gap's text or one of its alternative solutions, blanks
     * around them and case left aside.
     */
    fun isGapCorrect(answer: String?, gap: CorrectionEntity.FillTheGaps.Gap): Boolean {
        val given = answer?.trim()?.takeIf { it.isNotEmpty() } ?: return false
        return (listOf(gap.text) + gap.alternativeSolutions).any { it.trim().equals(given, ignoreCase = true) }
    }

    /** Each item stands at its own place in the right order. */
    fun isOrderCorrect(answer: AnswerEntity.Content.Order, question: CourseElementEntity.Question.Order): Boolean =
        answer.ordered.size == question.items.size && question.items.indices.all { isOrderItemCorrect(answer, it) }

    fun isOrderItemCorrect(answer: AnswerEntity.Content.Order, itemIndex: Int): Boolean =
        answer.ordered.getOrNull(itemIndex) == itemIndex

    /** Each item is linked to the answer of the same index. */
    fun isLinkerCorrect(answer: AnswerEntity.Content.Linker, question: CourseElementEntity.Question.Linker): Boolean =
        answer.answer.size == question.items.size && question.items.indices.all { isLinkerItemCorrect(answer, it) }

    fun isLinkerItemCorrect(answer: AnswerEntity.Content.Linker, itemIndex: Int): Boolean =
        answer.answer.getOrNull(itemIndex) == itemIndex

    /** The point lies in one of the right zones (borders included). */
    fun isAreaCorrect(answer: AnswerEntity.Content.Area, correction: CorrectionEntity.Area): Boolean {
        val (x, y) = answer.answer
        return correction.areas.any { zone ->
            when (zone) {
                is CorrectionEntity.Area.Zone.Rectangle ->
                    x in zone.left..zone.right && y in zone.top..zone.bottom
                is CorrectionEntity.Area.Zone.Circle -> {
                    val dx = x - zone.centerX
                    val dy = y - zone.centerY
                    dx * dx + dy * dy <= zone.radius * zone.radius
                }
            }
        }
    }
}
