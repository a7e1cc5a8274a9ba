/*
 * Wires the program screen for Dagger. Each abstract method is a @Binds declaration that exposes
 * its argument's type under the return type, and none is called directly. ProgramActivity serves
 * five roles: program view, create-post bar view, modules adapter listener, feed flow controller
 * delegate and lifecycle owner. ProgramMainPresenter backs both the feed and program presenter
 * contracts.
 */
package com.m360.android.navigation.program.main.di

import androidx.lifecycle.LifecycleOwner
import com.m360.android.feed.ui.FeedContract
import com.m360.android.feed.ui.view.FeedAdapterListener
import com.m360.android.feed.ui.view.adapter.FeedRecyclerAdapter
import com.m360.android.flowcontroller.FeedFlowController
import com.m360.android.navigation.program.main.ProgramMainContract
import com.m360.android.navigation.program.main.presenter.ProgramMainPresenter
import com.m360.android.navigation.program.main.view.ProgramActivity
import com.m360.android.navigation.program.main.view.ProgramModulesAdapter
import com.m360.android.navigation.utils.createpostbar.CreatePostBarContract
import com.m360.android.navigation.utils.createpostbar.CreatePostBarPresenter
import com.m360.android.richtext.MediaViewLauncherModule
import dagger.Binds
import dagger.Module

@Module(includes = [MediaViewLauncherModule::class])
abstract class ProgramMainModule {

    /**
     * This binding and bindPresenter both resolve to ProgramMainPresenter. The feed and program
     * contracts get the same instance only if that class's binding is scoped; otherwise each
     * request builds a new one.
     */
    @Binds
    abstract fun bindFeedPresenter(presenter: ProgramMainPresenter): FeedContract.Presenter

    @Binds
    abstract fun bindFeedAdapterListener(listener: FeedAdapterListener): FeedRecyclerAdapter.Listener

    @Binds
    abstract fun bindCreatePostBarView(view: ProgramActivity): CreatePostBarContract.View

    @Binds
    abstract fun bindCreatePostBarPresenter(presenter: CreatePostBarPresenter): CreatePostBarContract.Presenter

    @Binds
    abstract fun bindPresenter(presenter: ProgramMainPresenter): ProgramMainContract.Presenter

    @Binds
    abstract fun bindView(view: ProgramActivity): ProgramMainContract.View

    @Binds
    abstract fun bindAdapterListener(listener: ProgramActivity): ProgramModulesAdapter.Listener

    @Binds
    abstract fun bindFlowControllerDelegate(flowControllerDelegate: ProgramActivity): FeedFlowController.Delegate

    @Binds
    abstract fun bindFlowController(flowController: FeedFlowController): FeedContract.FlowController

    @Binds
    abstract fun bindLifecycleOwner(activity: ProgramActivity): LifecycleOwner
}
