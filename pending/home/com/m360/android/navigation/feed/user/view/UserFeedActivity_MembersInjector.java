package com.m360.android.navigation.feed.user.view;

import com.m360.android.feed.ui.FeedContract;
import com.m360.android.feed.ui.view.adapter.FeedRecyclerAdapter;
import com.m360.android.navigation.feed.user.UserFeedContract;
import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import javax.inject.Provider;

public final class UserFeedActivity_MembersInjector implements MembersInjector<UserFeedActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<UserFeedContract.Presenter> presenterProvider;

  private final Provider<FeedRecyclerAdapter> feedAdapterProvider;

  private final Provider<FeedContract.FlowController> flowControllerProvider;

  public UserFeedActivity_MembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<UserFeedContract.Presenter> presenterProvider, Provider<FeedRecyclerAdapter> feedAdapterProvider, Provider<FeedContract.FlowController> flowControllerProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.presenterProvider = presenterProvider;
    this.feedAdapterProvider = feedAdapterProvider;
    this.flowControllerProvider = flowControllerProvider;
  }

  public static MembersInjector<UserFeedActivity> create(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<UserFeedContract.Presenter> presenterProvider, Provider<FeedRecyclerAdapter> feedAdapterProvider, Provider<FeedContract.FlowController> flowControllerProvider) {
    return new UserFeedActivity_MembersInjector(androidInjectorProvider, presenterProvider, feedAdapterProvider, flowControllerProvider);
  }

  @Override
  public void injectMembers(UserFeedActivity instance) {
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectFeedAdapter(instance, feedAdapterProvider.get());
    injectFlowController(instance, flowControllerProvider.get());
  }

  public static void injectPresenter(UserFeedActivity instance, UserFeedContract.Presenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectFeedAdapter(UserFeedActivity instance, FeedRecyclerAdapter feedAdapter) {
    instance.feedAdapter = feedAdapter;
  }

  public static void injectFlowController(UserFeedActivity instance, FeedContract.FlowController flowController) {
    instance.flowController = flowController;
  }
}
