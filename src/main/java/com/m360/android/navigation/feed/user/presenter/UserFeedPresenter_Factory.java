/*
 * Builds UserFeedPresenter objects for Dagger. It keeps one provider per constructor argument, and
 * get() asks both for a value on each call. The static newInstance builds a presenter from values
 * the caller already has.
 */
package com.m360.android.navigation.feed.user.presenter;

import com.m360.android.feed.ui.presenter.FeedPresenterHelper;
import com.m360.android.navigation.feed.user.UserFeedContract;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class UserFeedPresenter_Factory implements Factory<UserFeedPresenter> {
  private final Provider<UserFeedContract.View> viewProvider;

  private final Provider<FeedPresenterHelper> feedHelperProvider;

  public UserFeedPresenter_Factory(Provider<UserFeedContract.View> viewProvider,
      Provider<FeedPresenterHelper> feedHelperProvider) {
    this.viewProvider = viewProvider;
    this.feedHelperProvider = feedHelperProvider;
  }

  /**
   * Each call fetches a view and a helper and builds a new presenter, whose init wires that helper
   * to that view.
   */
  @Override
  public UserFeedPresenter get() {
    return newInstance(viewProvider.get(), feedHelperProvider.get());
  }

  /**
   * Only stores the providers; none is asked for a value until get() runs.
   */
  public static UserFeedPresenter_Factory create(Provider<UserFeedContract.View> viewProvider,
      Provider<FeedPresenterHelper> feedHelperProvider) {
    return new UserFeedPresenter_Factory(viewProvider, feedHelperProvider);
  }

  public static UserFeedPresenter newInstance(UserFeedContract.View view,
      FeedPresenterHelper feedHelper) {
    return new UserFeedPresenter(view, feedHelper);
  }
}
