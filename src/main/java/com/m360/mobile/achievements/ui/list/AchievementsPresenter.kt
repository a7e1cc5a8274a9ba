/*
 * Loads a user's achievements and shows them on the list view as rows per type, going from Loading
 * to Content or Error. A retry repeats the load for the user given to start.
 */
package com.m360.mobile.achievements.ui.list

import com.m360.mobile.achievements.core.interactor.GetAchievementsInteractor
import com.m360.mobile.achievements.ui.list.model.AchievementUiModelMapper
import com.m360.mobile.util.Either
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

class AchievementsPresenter(
    private val view: AchievementsContract.View,
    private val scope: CoroutineScope,
    private val getAchievements: GetAchievementsInteractor,
    private val mapper: AchievementUiModelMapper,
) : AchievementsContract.AchievementsContractPresenter {

    /**
     * Only start sets this, and load reads it, so onTryAgainClick must not come before start.
     */
    private lateinit var userId: String

    override fun start(userId: String) {
        this.userId = userId
        load()
    }

    override fun onTryAgainClick() = load()

    override fun onAchievementClicked() = view.showCatalog()

    /**
     * Cancelling ends the scope for good, so no result reaches the view afterwards and later loads
     * never run.
     */
    override fun destroy() = scope.cancel()

    private fun load() {
        view.setUiModel(AchievementsContract.UiModel.Loading)
        scope.launch {
            view.setUiModel(
                when (val outcome = getAchievements.execute(userId)) {
                    is Either.First -> AchievementsContract.UiModel.Content(mapper.mapRows(outcome.value))
                    is Either.Second -> AchievementsContract.UiModel.Error
                }
            )
        }
    }
}
