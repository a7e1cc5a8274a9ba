package com.m360.mobile.achievements.ui.update

import com.m360.mobile.achievements.ui.list.model.AchievementUiModel

interface AchievementsUpdateContract {
    interface View {
        fun showAchievementUpdate(achievement: AchievementUiModel)
    }

    interface AchievementsUpdateContractPresenter {
        /** Shows on [view] each achievement updated while it is started. */
        fun start(view: View)

        fun stop()
    }
}
