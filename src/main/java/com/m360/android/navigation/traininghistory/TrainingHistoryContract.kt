/*
 * The View renders one history state at a time; the Presenter loads on start and again on refresh.
 */
package com.m360.android.navigation.traininghistory

import com.m360.android.navigation.traininghistory.model.TrainingHistoryUiModel

interface TrainingHistoryContract {
    interface View {
        fun setUiModel(uiModel: TrainingHistoryUiModel)
    }

    interface Presenter {
        fun start()

        fun onRefresh()
    }
}
