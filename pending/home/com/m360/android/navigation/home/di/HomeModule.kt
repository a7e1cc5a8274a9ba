package com.m360.android.navigation.home.di

import com.m360.android.catalog.ui.main.view.CatalogFragment
import com.m360.android.navigation.feed.main.di.MainFeedModule
import com.m360.android.navigation.feed.main.view.MainFeedFragment
import com.m360.android.navigation.home.HomeContract
import com.m360.android.navigation.home.presenter.HomePresenter
import com.m360.android.navigation.home.view.HomeActivity
import com.m360.android.util.di.FragmentScoped
import com.m360.mobile.validations.validations.core.interactor.GetPendingValidationCountInteractor
import com.m360.mobile.validations.validations.core.interactor.HasAccessToValidationsInteractor
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.android.ContributesAndroidInjector
import org.koin.core.Koin

/**
 * The home activity's bindings, and its feed and catalog tabs, which see them. The validation
 * interactors are the shared code's, taken from Koin.
 */
@Suppress("unused")
@Module
abstract class HomeModule {

    @Binds
    abstract fun bindView(view: HomeActivity): HomeContract.View

    @Binds
    abstract fun bindPresenter(presenter: HomePresenter): HomeContract.Presenter

    @FragmentScoped
    @ContributesAndroidInjector(modules = [MainFeedModule::class])
    abstract fun mainFeedFragment(): MainFeedFragment

    @FragmentScoped
    @ContributesAndroidInjector
    abstract fun catalogFragment(): CatalogFragment

    companion object {
        @Provides
        fun provideGetPendingValidationCountInteractor(koin: Koin): GetPendingValidationCountInteractor = koin.get()

        @Provides
        fun provideHasAccessToValidationsInteractor(koin: Koin): HasAccessToValidationsInteractor = koin.get()
    }
}
