/*
 * Dagger bindings for settings. The View contract resolves to SettingsActivity and the Presenter
 * contract to SettingsPresenter, so the presenter's view is the activity itself.
 */
package com.m360.android.navigation.settings.di

import com.m360.android.navigation.settings.SettingsContract
import com.m360.android.navigation.settings.presenter.SettingsPresenter
import com.m360.android.navigation.settings.view.SettingsActivity
import dagger.Binds
import dagger.Module

@Module
abstract class SettingsModule {
    @Binds
    abstract fun bindView(activity: SettingsActivity): SettingsContract.View

    @Binds
    abstract fun bindPresenter(presenter: SettingsPresenter): SettingsContract.Presenter
}
