package com.m360.android.forum.ui.forum.view;

import android.app.Activity;
import com.m360.android.core.resources.core.boundary.ResourcesRepository;
import com.m360.android.flowcontroller.FlowController;
import com.m360.android.forum.ui.forum.ForumContract;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ForumAdapterListener_Factory implements Factory<ForumAdapterListener> {
  private final Provider<Activity> activityProvider;

  private final Provider<FlowController> flowControllerProvider;

  private final Provider<ForumContract.Presenter> presenterProvider;

  private final Provider<ResourcesRepository> resourcesRepositoryProvider;

  public ForumAdapterListener_Factory(Provider<Activity> activityProvider,
      Provider<FlowController> flowControllerProvider,
      Provider<ForumContract.Presenter> presenterProvider,
      Provider<ResourcesRepository> resourcesRepositoryProvider) {
    this.activityProvider = activityProvider;
    this.flowControllerProvider = flowControllerProvider;
    this.presenterProvider = presenterProvider;
    this.resourcesRepositoryProvider = resourcesRepositoryProvider;
  }

  @Override
  public ForumAdapterListener get() {
    return newInstance(activityProvider.get(), flowControllerProvider.get(), presenterProvider.get(), resourcesRepositoryProvider.get());
  }

  public static ForumAdapterListener_Factory create(Provider<Activity> activityProvider,
      Provider<FlowController> flowControllerProvider,
      Provider<ForumContract.Presenter> presenterProvider,
      Provider<ResourcesRepository> resourcesRepositoryProvider) {
    return new ForumAdapterListener_Factory(activityProvider, flowControllerProvider, presenterProvider, resourcesRepositoryProvider);
  }

  public static ForumAdapterListener newInstance(Activity activity, FlowController flowController,
      ForumContract.Presenter presenter, ResourcesRepository resourcesRepository) {
    return new ForumAdapterListener(activity, flowController, presenter, resourcesRepository);
  }
}
