/*
 * Builds the linker correction body from the question and the learner's answer. Each item is
 * paired by position with the question's answer at the same index, and the learner's link is
 * resolved into answer text. The description and linked media go through
 * DescriptionAndMediaUiModelMapper.
 */
package com.m360.android.player.courseelements.ui.linker.correction

import com.m360.android.player.courseelements.core.entity.AnswerEntity
import com.m360.android.player.courseelements.core.entity.CorrectionEntity
import com.m360.android.player.courseelements.core.entity.CourseElementEntity
import com.m360.android.player.courseelements.ui.decription.presenter.DescriptionAndMediaUiModelMapper
import javax.inject.Inject

class LinkerCorrectionUiModelMapper @Inject constructor(
    private val descriptionAndMediaUiModelMapper: DescriptionAndMediaUiModelMapper,
) {

    /** The right answer of item i is the question's answer i. */
    @Suppress("UNUSED_PARAMETER")
    fun getCorrectionUiModel(
        question: CourseElementEntity.Question.Linker,
        userAnswer: AnswerEntity.Content.Linker,
        correction: CorrectionEntity.Linker,
    ) = LinkerCorrectionUiModel(
        title = question.question,
        descriptionAndMedia = descriptionAndMediaUiModelMapper.map(question.description, question.linkedMediaId),
        items = question.items.mapIndexed { index, text ->
            val linked = userAnswer.answer.getOrNull(index)
            // The learner's link is an index into answers, and a missing or out-of-range link
            // gives a null userAnswer. isCorrect compares the link with the item's own position,
            // so item 2 linked to 2 is right and linked to 0 is wrong. answers needs at least as
            // many entries as items, since rightAnswer reads answers[index] directly.
            LinkerCorrectionUiModel.Item(
                text = text,
                userAnswer = linked?.let { question.answers.getOrNull(it) },
                rightAnswer = question.answers[index],
                isCorrect = linked == index,
            )
        },
    )
}
