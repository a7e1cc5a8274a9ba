/*
 * Dagger bindings for the program modules' pages. The View, Presenter and Navigator contracts each
 * resolve to their implementation, and the navigator binding is internal to the Kotlin module. The
 * last method makes Dagger generate a subcomponent that injects NonCourseModuleFragment, so each
 * such fragment gets its fields filled.
 */
package com.m360.android.navigation.program.modules.di

import com.m360.android.navigation.program.modules.ProgramModulesContract
import com.m360.android.navigation.program.modules.navigator.ProgramModulesNavigator
import com.m360.android.navigation.program.modules.presenter.ProgramModulesPresenter
import com.m360.android.navigation.program.modules.view.NonCourseModuleFragment
import com.m360.android.navigation.program.modules.view.ProgramModulesActivity
import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class ProgramModulesModule {

    @Binds
    abstract fun bindView(view: ProgramModulesActivity): ProgramModulesContract.View

    @Binds
    abstract fun bindPresenter(presenter: ProgramModulesPresenter): ProgramModulesContract.Presenter

    @Binds
    internal abstract fun bindNavigator(navigator: ProgramModulesNavigator): ProgramModulesContract.Navigator

    @ContributesAndroidInjector
    abstract fun nonCourseModuleFragment(): NonCourseModuleFragment
}
