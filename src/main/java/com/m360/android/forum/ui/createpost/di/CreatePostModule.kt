/*
 * Wires the post-writing screen. The activity serves as the view and CreatePostPresenter as the
 * presenter. The presenter's coroutine scope is a PresenterScope bound to the activity's
 * ON_DESTROY event, so it ends with the screen.
 */
package com.m360.android.forum.ui.createpost.di

import androidx.lifecycle.Lifecycle
import com.m360.android.forum.ui.createpost.CreatePostContract
import com.m360.android.forum.ui.createpost.presenter.CreatePostPresenter
import com.m360.android.forum.ui.createpost.view.CreatePostActivity
import com.m360.android.util.coroutines.PresenterScope
import com.m360.android.util.coroutines.boundTo
import dagger.Binds
import dagger.Module
import dagger.Provides
import kotlinx.coroutines.CoroutineScope

/** The post creation screen is its presenter's view; the presenter's scope ends with it. */
@Module
abstract class CreatePostModule {

    @Binds
    abstract fun bindView(activity: CreatePostActivity): CreatePostContract.View

    @Binds
    abstract fun bindPresenter(presenter: CreatePostPresenter): CreatePostContract.Presenter

    /**
     * Kept in a companion with JvmStatic so the abstract module exposes it as a static method that
     * Dagger can call.
     */
    companion object {
        @Provides
        @JvmStatic
        fun providePresenterScope(activity: CreatePostActivity): CoroutineScope =
            PresenterScope().boundTo(activity, Lifecycle.Event.ON_DESTROY)
    }
}
