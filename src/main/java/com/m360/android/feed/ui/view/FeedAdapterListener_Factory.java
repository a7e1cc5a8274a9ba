/*
 * Creates FeedAdapterListener objects for Dagger from three providers: a feed presenter, a feed
 * flow controller and a ResourcesRepository. The factory only stores the providers; get resolves
 * all three, and newInstance hands them to the listener's constructor in that order.
 */
package com.m360.android.feed.ui.view;

import com.m360.android.core.resources.core.boundary.ResourcesRepository;
import com.m360.android.feed.ui.FeedContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FeedAdapterListener_Factory implements Factory<FeedAdapterListener> {
  private final Provider<FeedContract.Presenter> presenterProvider;

  private final Provider<FeedContract.FlowController> flowControllerProvider;

  private final Provider<ResourcesRepository> resourcesRepositoryProvider;

  public FeedAdapterListener_Factory(Provider<FeedContract.Presenter> presenterProvider,
      Provider<FeedContract.FlowController> flowControllerProvider,
      Provider<ResourcesRepository> resourcesRepositoryProvider) {
    this.presenterProvider = presenterProvider;
    this.flowControllerProvider = flowControllerProvider;
    this.resourcesRepositoryProvider = resourcesRepositoryProvider;
  }

  @Override
  public FeedAdapterListener get() {
    // The providers are read in the constructor's parameter order: presenter, flow controller,
    // then repository. A new listener is made on each call, and what the providers return decides
    // whether listeners share a presenter.
    return newInstance(presenterProvider.get(), flowControllerProvider.get(), resourcesRepositoryProvider.get());
  }

  public static FeedAdapterListener_Factory create(
      Provider<FeedContract.Presenter> presenterProvider,
      Provider<FeedContract.FlowController> flowControllerProvider,
      Provider<ResourcesRepository> resourcesRepositoryProvider) {
    return new FeedAdapterListener_Factory(presenterProvider, flowControllerProvider, resourcesRepositoryProvider);
  }

  public static FeedAdapterListener newInstance(
      FeedContract.Presenter presenter,
      FeedContract.FlowController flowController,
      ResourcesRepository resourcesRepository) {
    return new FeedAdapterListener(presenter, flowController, resourcesRepository);
  }
}
