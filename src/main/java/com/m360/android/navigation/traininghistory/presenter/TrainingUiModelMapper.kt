/*
 * Turns history trainings into a Content model that holds a count title and one card model per
 * training. The title strings come from the resources repository. Image, color, author image and
 * progress status are delegated to the injected helper. Card order follows the input list.
 */
package com.m360.android.navigation.traininghistory.presenter

import com.m360.android.R
import com.m360.android.core.resources.core.boundary.ResourcesRepository
import com.m360.android.core.stats.core.interactor.HistoryTraining
import com.m360.android.core.training.ui.mapper.TrainingUiModelMapperHelper
import com.m360.android.navigation.traininghistory.model.TrainingHistoryUiModel
import com.m360.mobile.design.TrainingId
import com.m360.mobile.design.TrainingType
import com.m360.mobile.design.TrainingUiModel
import javax.inject.Inject

class TrainingUiModelMapper @Inject constructor(
    private val resourcesRepository: ResourcesRepository,
    private val helper: TrainingUiModelMapperHelper
) {

    fun map(trainings: List<HistoryTraining>): TrainingHistoryUiModel = TrainingHistoryUiModel.Content(
        title = getTitle(trainings),
        trainings = trainings.map { toTrainingUiModel(it) }
    )

    private fun getTitle(trainings: List<HistoryTraining>): String {
        // Every training that is not COURSE counts as a program. For example, 3 courses and 2
        // programs give courseCount 3 and programCount 2, which selects the trainingCount string
        // with arguments (2, 3), programs first.
        val courseCount = trainings.count { it.trainingType == HistoryTraining.Type.COURSE }
        val programCount = trainings.size - courseCount

        return when {
            // courseCount is checked first, so a list with both counts at zero would use the
            // program string with 0.
            courseCount == 0 -> resourcesRepository.getString(R.string.trainingHistory_programCount, programCount)
            programCount == 0 -> resourcesRepository.getString(R.string.trainingHistory_courseCount, courseCount)
            else -> resourcesRepository.getString(R.string.trainingHistory_trainingCount, programCount, courseCount)
        }
    }

    private fun toTrainingUiModel(training: HistoryTraining): TrainingUiModel {
        // The id is paired with the design-layer type. The whole id drives the image, and its type
        // alone drives the color.
        val id = TrainingId(training.id, mapTrainingType(training.trainingType))

        // description and completedTasks are always null here, and a training with no author gets
        // an empty name instead of null.
        return TrainingUiModel(
            id = id,
            image = helper.getTrainingImage(id, null),
            color = helper.getTrainingColor(id.type),
            authorImage = helper.getAuthorImage(training.authorId),
            authorName = training.author?.name ?: "",
            title = training.name,
            description = null,
            status = helper.getTrainingProgress(training.progress),
            completedTasks = null,
            isMobileFriendly = training.isMobileFriendly
        )
    }

    /**
     * This when has no else branch, so adding a value to HistoryTraining.Type fails compilation
     * until it is mapped here.
     */
    private fun mapTrainingType(trainingType: HistoryTraining.Type) = when (trainingType) {
        HistoryTraining.Type.COURSE -> TrainingType.COURSE
        HistoryTraining.Type.PROGRAM -> TrainingType.PROGRAM
    }
}
