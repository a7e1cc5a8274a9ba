package com.m360.android.navigation.userprofile.di

import com.m360.android.feed.ui.FeedContract
import com.m360.android.feed.ui.view.FeedAdapterListener
import com.m360.android.feed.ui.view.adapter.FeedRecyclerAdapter
import com.m360.android.flowcontroller.FeedFlowController
import com.m360.android.navigation.utils.createpostbar.CreatePostBarContract
import com.m360.android.navigation.utils.createpostbar.CreatePostBarPresenter
import com.m360.android.navigation.userprofile.view.UserProfileActivity
import com.m360.android.profile.userprofile.UserProfileContract
import com.m360.android.profile.userprofile.ui.UserProfilePresenter
import com.m360.android.util.di.ActivityScoped
import dagger.Binds
import dagger.Module

/**
 * The profile screen is the view of its presenter, of the post bar and of the feed's flow
 * controller; one presenter serves the screen and the feed's adapter listener.
 */
@Module
abstract class UserProfileModule {

    @Binds
    abstract fun bindView(activity: UserProfileActivity): UserProfileContract.View

    @Binds
    @ActivityScoped
    abstract fun bindPresenter(presenter: UserProfilePresenter): UserProfileContract.Presenter

    @Binds
    abstract fun bindFeedPresenter(presenter: UserProfilePresenter): FeedContract.Presenter

    @Binds
    abstract fun bindCreatePostBarView(activity: UserProfileActivity): CreatePostBarContract.View

    @Binds
    abstract fun bindCreatePostBarPresenter(presenter: CreatePostBarPresenter): CreatePostBarContract.Presenter

    @Binds
    abstract fun bindFlowControllerDelegate(activity: UserProfileActivity): FeedFlowController.Delegate

    @Binds
    abstract fun bindFlowController(flowController: FeedFlowController): FeedContract.FlowController

    @Binds
    abstract fun bindFeedAdapterListener(listener: FeedAdapterListener): FeedRecyclerAdapter.Listener
}
