package com.m360.android.navigation.feed.main.view;

import com.m360.android.feed.ui.FeedContract;
import com.m360.android.feed.ui.view.adapter.FeedRecyclerAdapter;
import com.m360.android.navigation.feed.main.MainFeedContract;
import com.m360.android.navigation.utils.createpostbar.CreatePostBarContract;
import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import javax.inject.Provider;

public final class MainFeedFragment_MembersInjector implements MembersInjector<MainFeedFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<MainFeedContract.Presenter> feedPresenterProvider;

  private final Provider<CreatePostBarContract.Presenter> createPostBarPresenterProvider;

  private final Provider<FeedRecyclerAdapter> feedAdapterProvider;

  private final Provider<FeedContract.FlowController> flowControllerProvider;

  public MainFeedFragment_MembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<MainFeedContract.Presenter> feedPresenterProvider, Provider<CreatePostBarContract.Presenter> createPostBarPresenterProvider, Provider<FeedRecyclerAdapter> feedAdapterProvider, Provider<FeedContract.FlowController> flowControllerProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.feedPresenterProvider = feedPresenterProvider;
    this.createPostBarPresenterProvider = createPostBarPresenterProvider;
    this.feedAdapterProvider = feedAdapterProvider;
    this.flowControllerProvider = flowControllerProvider;
  }

  public static MembersInjector<MainFeedFragment> create(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<MainFeedContract.Presenter> feedPresenterProvider, Provider<CreatePostBarContract.Presenter> createPostBarPresenterProvider, Provider<FeedRecyclerAdapter> feedAdapterProvider, Provider<FeedContract.FlowController> flowControllerProvider) {
    return new MainFeedFragment_MembersInjector(androidInjectorProvider, feedPresenterProvider, createPostBarPresenterProvider, feedAdapterProvider, flowControllerProvider);
  }

  @Override
  public void injectMembers(MainFeedFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectFeedPresenter(instance, feedPresenterProvider.get());
    injectCreatePostBarPresenter(instance, createPostBarPresenterProvider.get());
    injectFeedAdapter(instance, feedAdapterProvider.get());
    injectFlowController(instance, flowControllerProvider.get());
  }

  public static void injectFeedPresenter(MainFeedFragment instance, MainFeedContract.Presenter feedPresenter) {
    instance.feedPresenter = feedPresenter;
  }

  public static void injectCreatePostBarPresenter(MainFeedFragment instance, CreatePostBarContract.Presenter createPostBarPresenter) {
    instance.createPostBarPresenter = createPostBarPresenter;
  }

  public static void injectFeedAdapter(MainFeedFragment instance, FeedRecyclerAdapter feedAdapter) {
    instance.feedAdapter = feedAdapter;
  }

  public static void injectFlowController(MainFeedFragment instance, FeedContract.FlowController flowController) {
    instance.flowController = flowController;
  }
}
