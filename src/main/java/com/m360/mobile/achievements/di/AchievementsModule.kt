/*
 * Koin bindings for achievements, wiring the API to the repository, the interactors and the
 * presenters. Every binding except the update interactor is a factory, so each injection builds a
 * new instance.
 */
package com.m360.mobile.achievements.di

import com.m360.mobile.achievements.core.boundary.AchievementRepository
import com.m360.mobile.achievements.core.interactor.GetAchievementsInteractor
import com.m360.mobile.achievements.core.interactor.UpdateAchievementInteractor
import com.m360.mobile.achievements.core.interactor.helper.UpdateAchievementHelper
import com.m360.mobile.achievements.data.AchievementRepositoryImpl
import com.m360.mobile.achievements.data.api.AchievementApi
import com.m360.mobile.achievements.ui.list.AchievementsContract
import com.m360.mobile.achievements.ui.list.AchievementsPresenter
import com.m360.mobile.achievements.ui.list.model.AchievementUiModelMapper
import com.m360.mobile.achievements.ui.summary.AchievementsSummaryContract
import com.m360.mobile.achievements.ui.summary.AchievementsSummaryPresenter
import com.m360.mobile.achievements.ui.update.AchievementsUpdateContract
import com.m360.mobile.achievements.ui.update.AchievementsUpdatePresenter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import org.koin.dsl.module

/**
 * The update interactor is single: the achievement it updated waits there for an update view.
 * Presenters take their view as parameter and get their own main-thread scope.
 */
val achievementsModule = module {
    factory { AchievementApi(get()) }
    // The repository takes the API and an M360Database from the graph, and the database is not
    // bound in this module.
    factory<AchievementRepository> { AchievementRepositoryImpl(get(), get()) }
    factory { GetAchievementsInteractor(get()) }
    single { UpdateAchievementInteractor(get(), get()) }
    // The helper gets the single interactor, so the updates it reports land in the same pending
    // slot that update presenters read.
    factory { UpdateAchievementHelper(get()) }
    factory { AchievementUiModelMapper() }
    // The view arrives as a Koin parameter, so callers have to pass it with parametersOf when they
    // get this presenter.
    factory<AchievementsContract.AchievementsContractPresenter> { (view: AchievementsContract.View) ->
        AchievementsPresenter(view, CoroutineScope(SupervisorJob() + Dispatchers.Main), get(), get())
    }
    factory<AchievementsSummaryContract.AchievementsSummaryContractPresenter> { (view: AchievementsSummaryContract.View) ->
        AchievementsSummaryPresenter(view, CoroutineScope(SupervisorJob() + Dispatchers.Main), get(), get())
    }
    // This presenter takes no parameter, because its view comes in through start and it builds its
    // own scope there.
    factory<AchievementsUpdateContract.AchievementsUpdateContractPresenter> { AchievementsUpdatePresenter(get(), get()) }
}
