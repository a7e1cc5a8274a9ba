package com.m360.android.navigation.groups.detailed.view;

import com.m360.android.core.amplitude.FeatureAnalytics;
import com.m360.android.feed.ui.FeedContract;
import com.m360.android.navigation.groups.detailed.GroupContract;
import com.m360.android.navigation.utils.createpostbar.CreatePostBarContract;
import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import javax.inject.Provider;

public final class GroupActivity_MembersInjector implements MembersInjector<GroupActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<GroupContract.Presenter> presenterProvider;

  private final Provider<CreatePostBarContract.Presenter> createPostBarPresenterProvider;

  private final Provider<FeedContract.FlowController> flowControllerProvider;

  private final Provider<FeatureAnalytics> analyticsProvider;

  private final Provider<GroupFeedAdapter> groupFeedAdapterProvider;

  public GroupActivity_MembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<GroupContract.Presenter> presenterProvider, Provider<CreatePostBarContract.Presenter> createPostBarPresenterProvider, Provider<FeedContract.FlowController> flowControllerProvider, Provider<FeatureAnalytics> analyticsProvider, Provider<GroupFeedAdapter> groupFeedAdapterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.presenterProvider = presenterProvider;
    this.createPostBarPresenterProvider = createPostBarPresenterProvider;
    this.flowControllerProvider = flowControllerProvider;
    this.analyticsProvider = analyticsProvider;
    this.groupFeedAdapterProvider = groupFeedAdapterProvider;
  }

  public static MembersInjector<GroupActivity> create(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<GroupContract.Presenter> presenterProvider, Provider<CreatePostBarContract.Presenter> createPostBarPresenterProvider, Provider<FeedContract.FlowController> flowControllerProvider, Provider<FeatureAnalytics> analyticsProvider, Provider<GroupFeedAdapter> groupFeedAdapterProvider) {
    return new GroupActivity_MembersInjector(androidInjectorProvider, presenterProvider, createPostBarPresenterProvider, flowControllerProvider, analyticsProvider, groupFeedAdapterProvider);
  }

  @Override
  public void injectMembers(GroupActivity instance) {
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectCreatePostBarPresenter(instance, createPostBarPresenterProvider.get());
    injectFlowController(instance, flowControllerProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
    injectGroupFeedAdapter(instance, groupFeedAdapterProvider.get());
  }

  public static void injectPresenter(GroupActivity instance, GroupContract.Presenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectCreatePostBarPresenter(GroupActivity instance, CreatePostBarContract.Presenter createPostBarPresenter) {
    instance.createPostBarPresenter = createPostBarPresenter;
  }

  public static void injectFlowController(GroupActivity instance, FeedContract.FlowController flowController) {
    instance.flowController = flowController;
  }

  public static void injectAnalytics(GroupActivity instance, FeatureAnalytics analytics) {
    instance.analytics = analytics;
  }

  public static void injectGroupFeedAdapter(GroupActivity instance, GroupFeedAdapter groupFeedAdapter) {
    instance.groupFeedAdapter = groupFeedAdapter;
  }
}
