package com.m360.android.player.courseelements.ui.linker.correction

import com.m360.android.player.correction.CorrectionContract
import com.m360.android.player.courseelements.ui.decription.model.QuestionDescriptionAndMedia

/**
 * Each item with the answer the learner linked it to and, when that one is wrong, the right one.
 */
data class LinkerCorrectionUiModel(
    val title: String,
    val descriptionAndMedia: QuestionDescriptionAndMedia?,
    val items: List<Item>,
) : CorrectionContract.BodyUiModel {

    data class Item(
        val text: String,
        val userAnswer: String?,
        val rightAnswer: String,
        val isCorrect: Boolean,
    )
}
