package com.m360.android.player.courseelements.ui.openendedquestioncorrection

import com.m360.android.design.AttachmentUiModel
import com.m360.android.player.correction.CorrectionContract
import com.m360.android.player.courseelements.ui.decription.model.QuestionDescriptionAndMedia

/**
 * The learner's answer to a question a trainer corrects: its [text] (open questions only) and
 * its files, with [isCorrect] null while the trainer has not corrected it.
 */
data class OpenEndedCorrectionUiModel(
    val question: String,
    val descriptionAndMedia: QuestionDescriptionAndMedia?,
    val text: String?,
    val attachments: List<AttachmentUiModel>,
    val isCorrect: Boolean?,
    val isPoll: Boolean,
) : CorrectionContract.BodyUiModel
