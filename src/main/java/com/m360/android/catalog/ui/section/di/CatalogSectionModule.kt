/*
 * Wires the section screen: the activity serves as the view, CatalogSectionPresenter as the
 * presenter, and the presenter's coroutine scope is tied to the activity's lifecycle.
 */
package com.m360.android.catalog.ui.section.di

import androidx.lifecycle.Lifecycle
import com.m360.android.catalog.ui.section.CatalogSectionContract
import com.m360.android.catalog.ui.section.presenter.CatalogSectionPresenter
import com.m360.android.catalog.ui.section.view.CatalogSectionActivity
import com.m360.android.util.coroutines.PresenterScope
import com.m360.android.util.coroutines.boundTo
import dagger.Binds
import dagger.Module
import dagger.Provides
import kotlinx.coroutines.CoroutineScope

@Module
abstract class CatalogSectionModule {
    /**
     * The same activity instance that is being injected becomes the view the presenter calls.
     */
    @Binds
    abstract fun bindView(activity: CatalogSectionActivity): CatalogSectionContract.View

    @Binds
    abstract fun bindPresenter(presenter: CatalogSectionPresenter): CatalogSectionContract.Presenter

    @Module
    companion object {
        /** Cancelled when the activity is destroyed. */
        @Provides
        @JvmStatic
        fun provideCoroutineScope(activity: CatalogSectionActivity): CoroutineScope =
            PresenterScope().boundTo(activity, Lifecycle.Event.ON_DESTROY)
    }
}
