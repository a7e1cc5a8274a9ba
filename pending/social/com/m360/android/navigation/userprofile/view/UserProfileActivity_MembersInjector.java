package com.m360.android.navigation.userprofile.view;

import com.m360.android.core.amplitude.FeatureAnalytics;
import com.m360.android.feed.ui.FeedContract;
import com.m360.android.feed.ui.view.adapter.FeedRecyclerAdapter;
import com.m360.android.navigation.utils.createpostbar.CreatePostBarContract;
import com.m360.android.profile.userprofile.UserProfileContract;
import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import javax.inject.Provider;

public final class UserProfileActivity_MembersInjector implements MembersInjector<UserProfileActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<FeatureAnalytics> analyticsProvider;

  private final Provider<UserProfileContract.Presenter> presenterProvider;

  private final Provider<FeedRecyclerAdapter> feedAdapterProvider;

  private final Provider<FeedContract.FlowController> flowControllerProvider;

  private final Provider<CreatePostBarContract.Presenter> createPostBarPresenterProvider;

  public UserProfileActivity_MembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<FeatureAnalytics> analyticsProvider, Provider<UserProfileContract.Presenter> presenterProvider, Provider<FeedRecyclerAdapter> feedAdapterProvider, Provider<FeedContract.FlowController> flowControllerProvider, Provider<CreatePostBarContract.Presenter> createPostBarPresenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.analyticsProvider = analyticsProvider;
    this.presenterProvider = presenterProvider;
    this.feedAdapterProvider = feedAdapterProvider;
    this.flowControllerProvider = flowControllerProvider;
    this.createPostBarPresenterProvider = createPostBarPresenterProvider;
  }

  public static MembersInjector<UserProfileActivity> create(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<FeatureAnalytics> analyticsProvider, Provider<UserProfileContract.Presenter> presenterProvider, Provider<FeedRecyclerAdapter> feedAdapterProvider, Provider<FeedContract.FlowController> flowControllerProvider, Provider<CreatePostBarContract.Presenter> createPostBarPresenterProvider) {
    return new UserProfileActivity_MembersInjector(androidInjectorProvider, analyticsProvider, presenterProvider, feedAdapterProvider, flowControllerProvider, createPostBarPresenterProvider);
  }

  @Override
  public void injectMembers(UserProfileActivity instance) {
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectFeedAdapter(instance, feedAdapterProvider.get());
    injectFlowController(instance, flowControllerProvider.get());
    injectCreatePostBarPresenter(instance, createPostBarPresenterProvider.get());
  }

  public static void injectAnalytics(UserProfileActivity instance, FeatureAnalytics analytics) {
    instance.analytics = analytics;
  }

  public static void injectPresenter(UserProfileActivity instance, UserProfileContract.Presenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectFeedAdapter(UserProfileActivity instance, FeedRecyclerAdapter feedAdapter) {
    instance.feedAdapter = feedAdapter;
  }

  public static void injectFlowController(UserProfileActivity instance, FeedContract.FlowController flowController) {
    instance.flowController = flowController;
  }

  public static void injectCreatePostBarPresenter(UserProfileActivity instance, CreatePostBarContract.Presenter createPostBarPresenter) {
    instance.createPostBarPresenter = createPostBarPresenter;
  }
}
