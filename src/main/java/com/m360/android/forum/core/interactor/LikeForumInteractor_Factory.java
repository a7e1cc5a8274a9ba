/*
 * Supplies LikeForumInteractor objects to dependency injection. get takes a value from each
 * provider on every call and builds a new interactor. create wraps the providers, and newInstance
 * builds an interactor straight from ready values. The constructor order is the backend service
 * first, then the analytics object.
 */
package com.m360.android.forum.core.interactor;

import com.m360.android.core.amplitude.SocialAnalytics;
import com.m360.android.core.network.apiinterface.Service360Interface;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LikeForumInteractor_Factory implements Factory<LikeForumInteractor> {
  private final Provider<Service360Interface> backendProvider;

  private final Provider<SocialAnalytics> socialAnalyticsProvider;

  public LikeForumInteractor_Factory(Provider<Service360Interface> backendProvider,
      Provider<SocialAnalytics> socialAnalyticsProvider) {
    this.backendProvider = backendProvider;
    this.socialAnalyticsProvider = socialAnalyticsProvider;
  }

  @Override
  public LikeForumInteractor get() {
    return newInstance(backendProvider.get(), socialAnalyticsProvider.get());
  }

  public static LikeForumInteractor_Factory create(Provider<Service360Interface> backendProvider,
      Provider<SocialAnalytics> socialAnalyticsProvider) {
    return new LikeForumInteractor_Factory(backendProvider, socialAnalyticsProvider);
  }

  public static LikeForumInteractor newInstance(Service360Interface backend,
      SocialAnalytics socialAnalytics) {
    return new LikeForumInteractor(backend, socialAnalytics);
  }
}
