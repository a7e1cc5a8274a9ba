/*
 * Dagger bindings for the filter screen. The activity serves as the view, CatalogFilterPresenter
 * as the presenter, and the presenter's coroutine scope is built from the activity.
 */
package com.m360.android.catalog.ui.filter.di

import androidx.lifecycle.Lifecycle
import com.m360.android.catalog.ui.filter.CatalogFilterContract
import com.m360.android.catalog.ui.filter.presenter.CatalogFilterPresenter
import com.m360.android.catalog.ui.filter.view.CatalogFilterActivity
import com.m360.android.util.coroutines.PresenterScope
import com.m360.android.util.coroutines.boundTo
import dagger.Binds
import dagger.Module
import dagger.Provides
import kotlinx.coroutines.CoroutineScope

@Module
abstract class CatalogFilterModule {
    /**
     * The presenter thus talks to the same activity instance that is being injected.
     */
    @Binds
    abstract fun bindView(activity: CatalogFilterActivity): CatalogFilterContract.View

    @Binds
    abstract fun bindPresenter(presenter: CatalogFilterPresenter): CatalogFilterContract.Presenter

    /**
     * JvmStatic makes provideCoroutineScope a static method, which the scope factory calls on the
     * module class.
     */
    @Module
    companion object {
        /** Cancelled when the activity is destroyed. */
        @Provides
        @JvmStatic
        fun provideCoroutineScope(activity: CatalogFilterActivity): CoroutineScope =
            PresenterScope().boundTo(activity, Lifecycle.Event.ON_DESTROY)
    }
}
