/*
 * Registers DashboardFragment with dagger-android so that a generated subcomponent can inject it.
 */
package com.m360.android.di

import com.m360.android.dashbord.ui.DashboardFragment
import com.m360.android.util.di.FragmentScoped
import com.m360.android.util.di.LifecycleBoundScopeModule
import com.m360.android.util.di.LifecycleOwnerFragmentModule

import dagger.Module
import dagger.android.ContributesAndroidInjector

/**
 * The dashboard fragment injects itself through the application component.
 */
@Suppress("unused")
@Module
abstract class DashboardModule {

    /**
     * Each injection builds a fragment-scoped subcomponent with the two listed modules, so
     * fragment-scoped bindings are shared within one fragment instance only.
     */
    @FragmentScoped
    @ContributesAndroidInjector(modules = [LifecycleBoundScopeModule::class, LifecycleOwnerFragmentModule::class])
    abstract fun dashboardFragment(): DashboardFragment
}
