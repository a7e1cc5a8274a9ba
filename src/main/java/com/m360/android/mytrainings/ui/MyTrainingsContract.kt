package com.m360.android.mytrainings.ui

import com.m360.android.mytrainings.ui.model.MyTrainingsUiModel
import com.m360.mobile.design.TrainingUiModel

/**
 * The home tab listing the signed-in user's trainings: sessions and paths, with their progress.
 */
interface MyTrainingsContract {

    interface View {
        fun setUiModel(uiModel: MyTrainingsUiModel)

        fun showProgram(programId: String)

        fun showPath(pathId: String)

        fun showCatalog()
    }

    interface Presenter {
        fun start()

        fun onRefresh()

        fun onTrainingClick(training: TrainingUiModel)

        fun onCatalogClick()
    }
}
