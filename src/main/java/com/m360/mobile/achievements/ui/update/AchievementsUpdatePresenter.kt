/*
 * Watches the single update interactor and shows each pending achievement on the started view,
 * taking it so it is shown only once.
 */
package com.m360.mobile.achievements.ui.update

import com.m360.mobile.achievements.core.interactor.UpdateAchievementInteractor
import com.m360.mobile.achievements.ui.list.model.AchievementUiModelMapper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch

class AchievementsUpdatePresenter(
    private val interactor: UpdateAchievementInteractor,
    private val mapper: AchievementUiModelMapper,
) : AchievementsUpdateContract.AchievementsUpdateContractPresenter {

    private var job: Job? = null

    override fun start(view: AchievementsUpdateContract.View) {
        // Cancelling any earlier collection leaves only the latest view receiving updates.
        job?.cancel()
        job = CoroutineScope(Dispatchers.Main).launch {
            interactor.update.filterNotNull().collect {
                // take returns null when another collector got the value first, and then nothing
                // is shown.
                interactor.take()?.let { achievement -> view.showAchievementUpdate(mapper.map(achievement)) }
            }
        }
    }

    override fun stop() {
        job?.cancel()
        job = null
    }
}
