package com.m360.android.navigation.groups.detailed.di

import androidx.lifecycle.LifecycleOwner
import com.m360.android.feed.ui.FeedContract
import com.m360.android.feed.ui.view.FeedAdapterListener
import com.m360.android.feed.ui.view.adapter.FeedRecyclerAdapter
import com.m360.android.flowcontroller.FeedFlowController
import com.m360.android.navigation.groups.detailed.GroupContract
import com.m360.android.navigation.groups.detailed.presenter.GroupPresenter
import com.m360.android.navigation.groups.detailed.view.GroupActivity
import com.m360.android.navigation.groups.detailed.view.WelcomeMessageViewHolder
import com.m360.android.navigation.utils.createpostbar.CreatePostBarContract
import com.m360.android.navigation.utils.createpostbar.CreatePostBarPresenter
import com.m360.android.util.di.ActivityScoped
import dagger.Binds
import dagger.Module

/**
 * The group screen is the view of its presenter, of the post bar and of the feed's flow
 * controller, and hears of its welcome message; one presenter serves the screen and the feed's
 * adapter listener.
 */
@Module
abstract class GroupModule {

    @Binds
    abstract fun bindView(activity: GroupActivity): GroupContract.View

    @Binds
    abstract fun bindLifecycleOwner(activity: GroupActivity): LifecycleOwner

    @Binds
    @ActivityScoped
    abstract fun bindPresenter(presenter: GroupPresenter): GroupContract.Presenter

    @Binds
    abstract fun bindFeedPresenter(presenter: GroupPresenter): FeedContract.Presenter

    @Binds
    abstract fun bindCreatePostBarView(activity: GroupActivity): CreatePostBarContract.View

    @Binds
    abstract fun bindCreatePostBarPresenter(presenter: CreatePostBarPresenter): CreatePostBarContract.Presenter

    @Binds
    abstract fun bindWelcomeMessageListener(activity: GroupActivity): WelcomeMessageViewHolder.Listener

    @Binds
    abstract fun bindFlowControllerDelegate(activity: GroupActivity): FeedFlowController.Delegate

    @Binds
    abstract fun bindFlowController(flowController: FeedFlowController): FeedContract.FlowController

    @Binds
    abstract fun bindFeedAdapterListener(listener: FeedAdapterListener): FeedRecyclerAdapter.Listener
}
