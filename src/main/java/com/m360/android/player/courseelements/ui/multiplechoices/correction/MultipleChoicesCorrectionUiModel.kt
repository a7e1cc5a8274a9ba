package com.m360.android.player.courseelements.ui.multiplechoices.correction

import com.m360.android.player.correction.CorrectionContract
import com.m360.android.player.courseelements.ui.decription.model.QuestionDescriptionAndMedia

/**
 * The choices in the question's order, the learner's marked; [Choice.isRight] is null when the
 * question has no right answer (a poll).
 */
data class MultipleChoicesCorrectionUiModel(
    val question: String,
    val descriptionAndMedia: QuestionDescriptionAndMedia?,
    val choices: List<Choice>,
) : CorrectionContract.BodyUiModel {

    data class Choice(
        val text: String,
        val isSelected: Boolean,
        val isRight: Boolean?,
    )
}
