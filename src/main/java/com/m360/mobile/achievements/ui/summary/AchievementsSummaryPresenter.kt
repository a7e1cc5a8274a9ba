/*
 * Loads a user's achievements once per start and shows a summary of one card per type, built with
 * the shared mapper. A failure shows Error, and there is no retry path.
 */
package com.m360.mobile.achievements.ui.summary

import com.m360.mobile.achievements.core.interactor.GetAchievementsInteractor
import com.m360.mobile.achievements.ui.list.model.AchievementUiModelMapper
import com.m360.mobile.util.Either
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

class AchievementsSummaryPresenter(
    private val view: AchievementsSummaryContract.View,
    private val scope: CoroutineScope,
    private val getAchievements: GetAchievementsInteractor,
    private val mapper: AchievementUiModelMapper,
) : AchievementsSummaryContract.AchievementsSummaryContractPresenter {

    /**
     * Each call shows Loading at once and launches a fresh load. After destroy the view still gets
     * Loading but never a result.
     */
    override fun start(userId: String) {
        view.setUiModel(AchievementsSummaryContract.UiModel.Loading)
        scope.launch {
            view.setUiModel(
                when (val outcome = getAchievements.execute(userId)) {
                    is Either.First -> AchievementsSummaryContract.UiModel.Content(mapper.mapSummary(outcome.value))
                    is Either.Second -> AchievementsSummaryContract.UiModel.Error
                }
            )
        }
    }

    override fun destroy() = scope.cancel()
}
