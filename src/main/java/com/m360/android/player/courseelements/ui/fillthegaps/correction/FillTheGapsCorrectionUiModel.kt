package com.m360.android.player.courseelements.ui.fillthegaps.correction

import com.m360.android.design.fillthegaps.FillTheGaps
import com.m360.android.player.correction.CorrectionContract
import com.m360.android.player.courseelements.ui.decription.model.QuestionDescriptionAndMedia

/**
 * The text filled with the learner's answers, the right gaps named in [fillTheGaps], and the
 * text filled with the right answers.
 */
data class FillTheGapsCorrectionUiModel(
    val question: String,
    val descriptionAndMedia: QuestionDescriptionAndMedia?,
    val fillTheGaps: FillTheGaps,
    val rightFillTheGaps: FillTheGaps,
) : CorrectionContract.BodyUiModel
