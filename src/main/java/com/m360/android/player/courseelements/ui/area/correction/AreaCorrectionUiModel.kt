package com.m360.android.player.courseelements.ui.area.correction

import com.m360.android.design.AreaImage
import com.m360.android.player.correction.CorrectionContract
import com.m360.android.player.courseelements.ui.decription.model.QuestionDescriptionAndMedia

/**
 * The image with the right zones and the learner's point, green when right, orange when wrong.
 */
data class AreaCorrectionUiModel(
    val question: String,
    val descriptionAndMedia: QuestionDescriptionAndMedia?,
    val areaImage: AreaImage,
) : CorrectionContract.BodyUiModel
