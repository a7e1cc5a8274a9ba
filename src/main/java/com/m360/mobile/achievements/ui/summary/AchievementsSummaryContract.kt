/*
 * Contract for a user's achievement summary. The presenter is started with a user id and destroyed
 * when done, and the view receives Loading, then Content or Error.
 */
package com.m360.mobile.achievements.ui.summary

import com.m360.mobile.achievements.ui.list.model.AchievementUiModel

interface AchievementsSummaryContract {
    interface View {
        fun setUiModel(uiModel: UiModel)
    }

    interface AchievementsSummaryContractPresenter {
        fun start(userId: String)

        fun destroy()
    }

    sealed class UiModel {
        object Loading : UiModel()
        object Error : UiModel()

        /** One achievement per type, at its highest level earned. */
        data class Content(val achievements: List<AchievementUiModel>) : UiModel()
    }
}
