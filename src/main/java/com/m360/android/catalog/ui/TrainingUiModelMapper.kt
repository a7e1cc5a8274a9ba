/*
 * Maps one CatalogTraining to a TrainingUiModel card. The mapper helper supplies the image,
 * background color, author image, duration text and progress; this class only picks the inputs.
 */
package com.m360.android.catalog.ui

import com.m360.android.catalog.core.entity.CatalogTraining
import com.m360.android.core.training.ui.mapper.TrainingUiModelMapperHelper
import com.m360.mobile.design.TrainingId
import com.m360.mobile.design.TrainingType
import com.m360.mobile.design.TrainingUiModel
import javax.inject.Inject

/**
 * The courses and programs of the catalog, as training cards.
 */
class TrainingUiModelMapper @Inject constructor(
    private val helper: TrainingUiModelMapperHelper,
) {
    fun map(training: CatalogTraining): TrainingUiModel {
        // The image is looked up from this typed id, and the background color from its type alone.
        val id = TrainingId(
            training.id,
            when (training.type) {
                CatalogTraining.Type.COURSE -> TrainingType.COURSE
                CatalogTraining.Type.PROGRAM -> TrainingType.PROGRAM
            }
        )
        // Without an author the name is empty and no author image is asked for; a null progress
        // stays null.
        return TrainingUiModel(
            trainingId = id,
            trainingImage = helper.getTrainingImage(id, null),
            placeBackgroundColor = helper.getTrainingColor(id.type),
            authorImage = training.author?.let { helper.getAuthorImage(it.id) },
            author = training.author?.name.orEmpty(),
            title = training.name,
            duration = helper.getTrainingDuration(contentDuration = training.duration),
            progress = training.progress?.let { helper.getTrainingProgress(it) },
        )
    }
}
