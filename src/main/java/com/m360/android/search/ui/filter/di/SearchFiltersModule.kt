/*
 * Wires the filters screen. The activity is bound as both the view and the navigator,
 * SearchFiltersPresenter is bound to the presenter contract, and the presenter gets a coroutine
 * scope tied to the activity's lifecycle.
 */
package com.m360.android.search.ui.filter.di

import androidx.lifecycle.Lifecycle
import com.m360.android.search.ui.filter.SearchFiltersContract
import com.m360.android.search.ui.filter.presenter.SearchFiltersPresenter
import com.m360.android.search.ui.filter.view.SearchFiltersActivity
import com.m360.android.util.coroutines.PresenterScope
import com.m360.android.util.coroutines.boundTo
import dagger.Binds
import dagger.Module
import dagger.Provides
import kotlinx.coroutines.CoroutineScope

@Module
abstract class SearchFiltersModule {
    @Binds
    abstract fun bindView(activity: SearchFiltersActivity): SearchFiltersContract.View

    @Binds
    abstract fun bindNavigator(activity: SearchFiltersActivity): SearchFiltersContract.Navigator

    @Binds
    internal abstract fun bindPresenter(presenter: SearchFiltersPresenter): SearchFiltersContract.Presenter

    /**
     * A companion module makes the providing function static, so it needs no module instance.
     */
    @Module
    companion object {
        /** Cancelled when the activity is destroyed. */
        @Provides
        @JvmStatic
        fun providesPresenterScope(activity: SearchFiltersActivity): CoroutineScope =
            PresenterScope().boundTo(activity, Lifecycle.Event.ON_DESTROY)
    }
}
