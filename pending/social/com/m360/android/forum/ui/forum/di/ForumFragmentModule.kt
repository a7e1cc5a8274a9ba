package com.m360.android.forum.ui.forum.di

import android.app.Activity
import androidx.lifecycle.Lifecycle
import com.m360.android.forum.ui.createpost.CreatePostContract
import com.m360.android.forum.ui.createpost.presenter.CreatePostPresenter
import com.m360.android.forum.ui.forum.ForumContract
import com.m360.android.forum.ui.forum.presenter.ForumPresenter
import com.m360.android.forum.ui.forum.view.ForumAdapterListener
import com.m360.android.forum.ui.forum.view.ForumFragment
import com.m360.android.forum.ui.forum.view.adapter.ForumRecyclerAdapter
import com.m360.android.util.coroutines.PresenterScope
import com.m360.android.util.coroutines.boundTo
import com.m360.android.util.di.FragmentScoped
import dagger.Binds
import dagger.Module
import dagger.Provides
import kotlinx.coroutines.CoroutineScope

/**
 * The forum fragment is the view of both the forum and the post being written; one forum
 * presenter and one adapter listener serve the fragment and its list.
 */
@Module
abstract class ForumFragmentModule {

    @Binds
    abstract fun bindForumView(fragment: ForumFragment): ForumContract.View

    @Binds
    abstract fun bindCreatePostView(fragment: ForumFragment): CreatePostContract.View

    @Binds
    @FragmentScoped
    abstract fun bindForumPresenter(presenter: ForumPresenter): ForumContract.Presenter

    @Binds
    abstract fun bindCreatePostPresenter(presenter: CreatePostPresenter): CreatePostContract.Presenter

    @Binds
    @FragmentScoped
    abstract fun bindAdapterListener(listener: ForumAdapterListener): ForumRecyclerAdapter.Listener

    companion object {
        @Provides
        @JvmStatic
        fun providePresenterScope(fragment: ForumFragment): CoroutineScope =
            PresenterScope().boundTo(fragment, Lifecycle.Event.ON_DESTROY)

        @Provides
        @JvmStatic
        fun provideActivity(fragment: ForumFragment): Activity = fragment.requireActivity()
    }
}
