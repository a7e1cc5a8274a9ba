package com.m360.android.navigation.traininghistory.di

import com.m360.android.navigation.traininghistory.TrainingHistoryContract
import com.m360.android.navigation.traininghistory.presenter.TrainingHistoryPresenter
import com.m360.android.navigation.traininghistory.view.TrainingHistoryActivity
import dagger.Binds
import dagger.Module

/** The coroutine scope comes from LifecycleBoundScopeModule, installed beside this module. */
@Module
abstract class TrainingHistoryModule {
    @Binds
    abstract fun bindView(activity: TrainingHistoryActivity): TrainingHistoryContract.View

    @Binds
    abstract fun bindPresenter(presenter: TrainingHistoryPresenter): TrainingHistoryContract.Presenter
}
