package com.m360.android.mytrainings.ui.model

import com.m360.mobile.design.TrainingUiModel

sealed class MyTrainingsUiModel {

    object Loading : MyTrainingsUiModel()

    data class Content(val title: String, val trainings: List<TrainingUiModel>) : MyTrainingsUiModel()

    /** No training; the catalog is offered when the user's company has one. */
    data class Empty(val showCatalog: Boolean) : MyTrainingsUiModel()

    /** The trainings could not be read; [offline] when the device has no network. */
    data class Error(val offline: Boolean) : MyTrainingsUiModel()
}
