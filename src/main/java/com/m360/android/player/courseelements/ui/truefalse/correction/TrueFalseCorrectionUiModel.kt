/*
 * Correction body for a true/false question: the question with its description and media, the
 * learner's answer and the right answer as string resources, and whether the two match.
 */
package com.m360.android.player.courseelements.ui.truefalse.correction

import androidx.annotation.StringRes
import com.m360.android.player.correction.CorrectionContract
import com.m360.android.player.courseelements.ui.decription.model.QuestionDescriptionAndMedia

data class TrueFalseCorrectionUiModel(
    val question: String,
    val descriptionAndMedia: QuestionDescriptionAndMedia?,
    @StringRes val userAnswer: Int,
    @StringRes val rightAnswer: Int,
    val isCorrect: Boolean,
) : CorrectionContract.BodyUiModel
