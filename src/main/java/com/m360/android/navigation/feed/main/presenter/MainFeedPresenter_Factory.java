/*
 * Creates MainFeedPresenter instances from a provider of the view and a provider of the feed
 * helper.
 */
package com.m360.android.navigation.feed.main.presenter;

import com.m360.android.feed.ui.presenter.FeedPresenterHelper;
import com.m360.android.navigation.feed.main.MainFeedContract;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class MainFeedPresenter_Factory implements Factory<MainFeedPresenter> {
  private final Provider<MainFeedContract.View> viewProvider;

  private final Provider<FeedPresenterHelper> feedHelperProvider;

  public MainFeedPresenter_Factory(Provider<MainFeedContract.View> viewProvider,
      Provider<FeedPresenterHelper> feedHelperProvider) {
    this.viewProvider = viewProvider;
    this.feedHelperProvider = feedHelperProvider;
  }

  /**
   * This factory caches nothing: each get() resolves both providers and builds a new presenter.
   */
  @Override
  public MainFeedPresenter get() {
    return newInstance(viewProvider.get(), feedHelperProvider.get());
  }

  public static MainFeedPresenter_Factory create(Provider<MainFeedContract.View> viewProvider,
      Provider<FeedPresenterHelper> feedHelperProvider) {
    return new MainFeedPresenter_Factory(viewProvider, feedHelperProvider);
  }

  /**
   * Builds a presenter from values already in hand, without going through providers.
   */
  public static MainFeedPresenter newInstance(MainFeedContract.View view,
      FeedPresenterHelper feedHelper) {
    return new MainFeedPresenter(view, feedHelper);
  }
}
