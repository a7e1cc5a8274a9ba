package com.m360.android.navigation.feed.user.di

import androidx.lifecycle.LifecycleOwner
import com.m360.android.feed.ui.FeedContract
import com.m360.android.feed.ui.view.FeedAdapterListener
import com.m360.android.feed.ui.view.adapter.FeedRecyclerAdapter
import com.m360.android.flowcontroller.FeedFlowController
import com.m360.android.navigation.feed.user.UserFeedContract
import com.m360.android.navigation.feed.user.presenter.UserFeedPresenter
import com.m360.android.navigation.feed.user.view.UserFeedActivity
import dagger.Binds
import dagger.Module

/**
 * The activity is the feed's view, the flow controller's delegate and the lifecycle its scope
 * follows; one presenter serves the activity and the adapter's listener.
 */
@Module
abstract class UserFeedModule {

    @Binds
    abstract fun bindView(view: UserFeedActivity): UserFeedContract.View

    @Binds
    abstract fun bindLifecycleOwner(activity: UserFeedActivity): LifecycleOwner

    @Binds
    abstract fun bindPresenter(presenter: UserFeedPresenter): UserFeedContract.Presenter

    @Binds
    abstract fun bindFeedPresenter(presenter: UserFeedPresenter): FeedContract.Presenter

    @Binds
    abstract fun bindFlowControllerDelegate(activity: UserFeedActivity): FeedFlowController.Delegate

    @Binds
    abstract fun bindFlowController(flowController: FeedFlowController): FeedContract.FlowController

    @Binds
    abstract fun bindFeedAdapterListener(listener: FeedAdapterListener): FeedRecyclerAdapter.Listener
}
