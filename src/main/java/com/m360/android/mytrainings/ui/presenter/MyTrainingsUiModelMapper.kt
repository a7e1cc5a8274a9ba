/*
 * Builds the trainings list's screen state: empty input gives the empty state, and any other input
 * gives a counted title plus one card per training, in order.
 */
package com.m360.android.mytrainings.ui.presenter

import com.m360.android.R
import com.m360.android.core.resources.core.boundary.ResourcesRepository
import com.m360.android.mytrainings.core.entity.MyTraining
import com.m360.android.mytrainings.ui.model.MyTrainingsUiModel
import javax.inject.Inject

class MyTrainingsUiModelMapper @Inject constructor(
    private val trainingUiModelMapper: TrainingUiModelMapper,
    private val resourcesRepository: ResourcesRepository,
) {

    fun map(trainings: List<MyTraining>, hasCatalog: Boolean): MyTrainingsUiModel =
        if (trainings.isEmpty()) {
            MyTrainingsUiModel.Empty(showCatalog = hasCatalog)
        } else {
            // The count serves twice, once to pick the plural form and once as its format
            // argument, so three trainings pick the form for 3 and show 3.
            MyTrainingsUiModel.Content(
                title = resourcesRepository.getQuantityString(R.plurals.my_trainings_count, trainings.size, trainings.size),
                trainings = trainings.map(trainingUiModelMapper::map),
            )
        }
}
