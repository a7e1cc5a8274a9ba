/*
 * Wires the main search screen. The fragment is bound as the view, SearchPresenter is bound as the
 * presenter, and the presenter's coroutine scope is tied to the fragment's lifecycle, so running
 * searches end with the fragment.
 */
package com.m360.android.search.ui.main.di

import androidx.lifecycle.Lifecycle
import com.m360.android.search.ui.main.SearchMainContract
import com.m360.android.search.ui.main.presenter.SearchPresenter
import com.m360.android.search.ui.main.view.SearchFragment
import com.m360.android.util.coroutines.PresenterScope
import com.m360.android.util.coroutines.boundTo
import dagger.Binds
import dagger.Module
import dagger.Provides
import kotlinx.coroutines.CoroutineScope

@Module
abstract class SearchMainModule {
    @Binds
    abstract fun bindView(fragment: SearchFragment): SearchMainContract.View

    @Binds
    internal abstract fun bindPresenter(presenter: SearchPresenter): SearchMainContract.Presenter

    /**
     * A companion module lets the provider be a static function that needs no module instance.
     */
    @Module
    companion object {
        /** Cancelled when the fragment is destroyed. */
        @Provides
        @JvmStatic
        fun providesCoroutineScope(fragment: SearchFragment): CoroutineScope =
            PresenterScope().boundTo(fragment, Lifecycle.Event.ON_DESTROY)
    }
}
