package com.m360.android.navigation.feed.main.di

import com.m360.android.feed.ui.FeedContract
import com.m360.android.feed.ui.view.FeedAdapterListener
import com.m360.android.feed.ui.view.adapter.FeedRecyclerAdapter
import com.m360.android.flowcontroller.FeedFlowController
import com.m360.android.navigation.feed.main.MainFeedContract
import com.m360.android.navigation.feed.main.presenter.MainFeedPresenter
import com.m360.android.navigation.feed.main.view.MainFeedFragment
import com.m360.android.navigation.utils.createpostbar.CreatePostBarContract
import com.m360.android.navigation.utils.createpostbar.CreatePostBarPresenter
import dagger.Binds
import dagger.Module

/**
 * The fragment is the feed's view, the create-post bar's view and the flow controller's delegate;
 * one presenter serves the fragment and the adapter's listener. The UI scope is the home
 * activity's.
 */
@Module
abstract class MainFeedModule {

    @Binds
    abstract fun bindView(view: MainFeedFragment): MainFeedContract.View

    @Binds
    abstract fun bindPresenter(presenter: MainFeedPresenter): MainFeedContract.Presenter

    @Binds
    abstract fun bindFeedPresenter(presenter: MainFeedPresenter): FeedContract.Presenter

    @Binds
    abstract fun bindCreatePostBarView(view: MainFeedFragment): CreatePostBarContract.View

    @Binds
    abstract fun bindCreatePostBarPresenter(presenter: CreatePostBarPresenter): CreatePostBarContract.Presenter

    @Binds
    abstract fun bindFlowControllerDelegate(fragment: MainFeedFragment): FeedFlowController.Delegate

    @Binds
    abstract fun bindFlowController(flowController: FeedFlowController): FeedContract.FlowController

    @Binds
    abstract fun bindFeedAdapterListener(listener: FeedAdapterListener): FeedRecyclerAdapter.Listener
}
