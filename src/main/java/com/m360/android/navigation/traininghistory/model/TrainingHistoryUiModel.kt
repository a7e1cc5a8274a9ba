package com.m360.android.navigation.traininghistory.model

import com.m360.mobile.design.TrainingUiModel

/** The history of the user's trainings: loading, failed, empty, or the trainings under a title. */
sealed class TrainingHistoryUiModel {
    object Loading : TrainingHistoryUiModel()
    object Error : TrainingHistoryUiModel()
    object Empty : TrainingHistoryUiModel()

    data class Content(val title: String, val trainings: List<TrainingUiModel>) : TrainingHistoryUiModel()
}
