/*
 * Loads the training history on the injected coroutine scope and turns the result into one of four
 * states: Loading, Error, Empty or mapped content. Every assignment to uiModel calls
 * view.setUiModel through the observable delegate, so setting the state is all it takes to update
 * the view. start resets the state to Loading before loading. onRefresh loads without resetting,
 * so the current state stays on screen until the new result arrives.
 */
package com.m360.android.navigation.traininghistory.presenter

import com.m360.android.core.stats.core.interactor.HistoryTraining
import com.m360.android.core.stats.core.interactor.LoadTrainingHistoryInteractor
import com.m360.android.navigation.traininghistory.TrainingHistoryContract
import com.m360.android.navigation.traininghistory.model.TrainingHistoryUiModel
import com.m360.android.navigation.traininghistory.model.TrainingHistoryUiModel.Empty
import com.m360.android.navigation.traininghistory.model.TrainingHistoryUiModel.Error
import com.m360.android.navigation.traininghistory.model.TrainingHistoryUiModel.Loading
import javax.inject.Inject
import kotlin.properties.Delegates
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class TrainingHistoryPresenter @Inject constructor(
    private val view: TrainingHistoryContract.View,
    private val uiScope: CoroutineScope,
    private val trainingHistoryLoader: LoadTrainingHistoryInteractor,
    private val uiModelMapper: TrainingUiModelMapper
) : TrainingHistoryContract.Presenter {

    // Every new state is pushed to the view
    private var uiModel: TrainingHistoryUiModel by Delegates.observable(Loading) { _, _, newValue ->
        view.setUiModel(newValue)
    }

    override fun start() {
        // The delegate's initial Loading value is never pushed to the view, because only
        // assignments fire the callback. This explicit assignment is what actually shows Loading.
        uiModel = Loading
        loadAndShowHistory()
    }

    override fun onRefresh() {
        loadAndShowHistory()
    }

    /**
     * Each call launches a separate coroutine, so overlapping refreshes each assign their own
     * result, and the last one to finish wins.
     */
    private fun loadAndShowHistory() = uiScope.launch {
        when (val response = trainingHistoryLoader.load()) {
            is LoadTrainingHistoryInteractor.Response.Success -> {
                showSuccessfulResponse(response.trainings)
            }
            LoadTrainingHistoryInteractor.Response.Failure -> {
                uiModel = Error
            }
        }
    }

    private fun showSuccessfulResponse(trainings: List<HistoryTraining>) {
        // A successful but empty list becomes Empty rather than Content, so the mapper never
        // receives an empty list from here.
        if (trainings.isEmpty()) {
            uiModel = Empty
        } else {
            uiModel = uiModelMapper.map(trainings)
        }
    }
}
