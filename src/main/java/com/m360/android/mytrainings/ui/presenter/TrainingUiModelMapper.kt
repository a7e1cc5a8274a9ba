/*
 * The training's kind sets the card's id type, PROGRAM for a session and PATH for a path, and the
 * helper picks the card's image and background colour from that id.
 */
package com.m360.android.mytrainings.ui.presenter

import com.m360.android.core.training.ui.mapper.TrainingUiModelMapperHelper
import com.m360.android.mytrainings.core.entity.MyTraining
import com.m360.mobile.design.TrainingId
import com.m360.mobile.design.TrainingType
import com.m360.mobile.design.TrainingUiModel
import javax.inject.Inject

/**
 * A session or a path of the user as a training card; a session the user can no longer act on is
 * drawn out of reach.
 */
class TrainingUiModelMapper @Inject constructor(
    private val helper: TrainingUiModelMapperHelper,
) {

    fun map(training: MyTraining): TrainingUiModel {
        // Both whens cover each kind with no else, so a new kind of MyTraining won't compile until
        // it is mapped here.
        val id = when (training) {
            is MyTraining.Session -> TrainingId(training.id, TrainingType.PROGRAM)
            is MyTraining.Path -> TrainingId(training.id, TrainingType.PATH)
        }
        val authorId = when (training) {
            is MyTraining.Session -> training.authorId
            is MyTraining.Path -> training.authorId
        }
        // Only a path hands its library image to the helper, and a session passes null. Duration
        // is left empty, and no author gives an empty name.
        return TrainingUiModel(
            trainingId = id,
            trainingImage = helper.getTrainingImage(id, (training as? MyTraining.Path)?.libraryImage),
            placeBackgroundColor = helper.getTrainingColor(id.type),
            authorImage = helper.getAuthorImage(authorId),
            author = training.author?.name.orEmpty(),
            title = training.name,
            duration = null,
            progress = helper.getTrainingProgress(training.progress),
            isAccessible = training.isActionable,
        )
    }
}
