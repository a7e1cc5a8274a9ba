package com.m360.android.scorm.di

import com.m360.android.player.courseplayer.di.AttemptRepositoryModule
import com.m360.android.scorm.ui.player.view.ScormPlayerActivity
import com.m360.android.util.di.ActivityScoped
import dagger.Module
import dagger.android.ContributesAndroidInjector

/**
 * The SCORM player's screen and the bindings it is injected with.
 */
@Module
abstract class ScormModule {

    @ActivityScoped
    @ContributesAndroidInjector(modules = [ScormPlayerModule::class, AttemptRepositoryModule::class])
    abstract fun scormPlayerActivity(): ScormPlayerActivity
}
