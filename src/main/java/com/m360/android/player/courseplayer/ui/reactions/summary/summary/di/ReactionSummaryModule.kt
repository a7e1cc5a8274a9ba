/*
 * Dagger bindings for the reaction summary: the dialog fragment answers for both the View and the
 * Navigator, and ReactionSummaryPresenter answers for the contract's Presenter.
 */
package com.m360.android.player.courseplayer.ui.reactions.summary.summary.di

import com.m360.android.player.courseplayer.ui.reactions.summary.summary.ReactionSummaryContract
import com.m360.android.player.courseplayer.ui.reactions.summary.summary.presenter.ReactionSummaryPresenter
import com.m360.android.player.courseplayer.ui.reactions.summary.summary.view.ReactionSummaryDialogFragment
import dagger.Binds
import dagger.Module

@Module
abstract class ReactionSummaryModule {

    @Binds
    abstract fun bindView(fragment: ReactionSummaryDialogFragment): ReactionSummaryContract.View

    /**
     * Navigation requests from the presenter therefore land on the fragment itself.
     */
    @Binds
    abstract fun bindNavigator(fragment: ReactionSummaryDialogFragment): ReactionSummaryContract.Navigator

    @Binds
    abstract fun bindPresenter(presenter: ReactionSummaryPresenter): ReactionSummaryContract.Presenter
}
