/*
 * Contract between the achievements list view and its presenter. The presenter is started with a
 * user id, can retry and is destroyed at the end, and the view moves through Loading, Error and
 * Content.
 */
package com.m360.mobile.achievements.ui.list

import com.m360.mobile.achievements.ui.list.model.AchievementUiModel

interface AchievementsContract {
    interface View {
        fun setUiModel(uiModel: UiModel)

        fun showCatalog()
    }

    interface AchievementsContractPresenter {
        fun start(userId: String)

        fun onTryAgainClick()

        fun onAchievementClicked()

        fun destroy()
    }

    sealed class UiModel {
        object Loading : UiModel()
        object Error : UiModel()

        /** One row per type of achievement. */
        data class Content(val achievements: List<List<AchievementUiModel>>) : UiModel()
    }
}
