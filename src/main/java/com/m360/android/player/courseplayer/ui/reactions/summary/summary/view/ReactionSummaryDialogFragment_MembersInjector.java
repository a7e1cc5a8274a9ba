/*
 * Fills the injectable fields of an existing ReactionSummaryDialogFragment for Dagger: the dialog
 * base class's Android injector, the contract Presenter and the flow controller. The constructor
 * only stores providers, and values are drawn from them each time injectMembers runs. The static
 * inject methods let a caller set one field directly from a value it already holds.
 */
package com.m360.android.player.courseplayer.ui.reactions.summary.summary.view;

import com.m360.android.player.courseplayer.ui.reactions.summary.summary.ReactionSummaryContract;
import com.m360.android.player.courseplayer.ui.reactions.summary.summary.ReactionSummaryFlowController;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerDialogFragment_MembersInjector;

import javax.inject.Provider;

public final class ReactionSummaryDialogFragment_MembersInjector implements MembersInjector<ReactionSummaryDialogFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ReactionSummaryContract.Presenter> presenterProvider;

  private final Provider<ReactionSummaryFlowController> flowControllerProvider;

  public ReactionSummaryDialogFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ReactionSummaryContract.Presenter> presenterProvider,
      Provider<ReactionSummaryFlowController> flowControllerProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.presenterProvider = presenterProvider;
    this.flowControllerProvider = flowControllerProvider;
  }

  /**
   * Static factory doing the same as the constructor.
   */
  public static MembersInjector<ReactionSummaryDialogFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ReactionSummaryContract.Presenter> presenterProvider,
      Provider<ReactionSummaryFlowController> flowControllerProvider) {
    return new ReactionSummaryDialogFragment_MembersInjector(androidInjectorProvider, presenterProvider, flowControllerProvider);
  }

  @Override
  public void injectMembers(ReactionSummaryDialogFragment instance) {
    // The base class's field is set first, then the fragment's own two, each from its provider's
    // get() at this moment.
    DaggerDialogFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectFlowController(instance, flowControllerProvider.get());
  }

  public static void injectPresenter(ReactionSummaryDialogFragment instance,
      ReactionSummaryContract.Presenter presenter) {
    // Plain field assignment, so presenter must be visible outside the fragment class rather than
    // private.
    instance.presenter = presenter;
  }

  public static void injectFlowController(ReactionSummaryDialogFragment instance,
      ReactionSummaryFlowController flowController) {
    // Same pattern for the flow controller; the shown code does no null check on the value.
    instance.flowController = flowController;
  }
}
