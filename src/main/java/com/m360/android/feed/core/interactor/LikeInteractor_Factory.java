/*
 * Builds LikeInteractor for Dagger from providers of the backend interface and the social
 * analytics object, both stored by the constructor.
 */
package com.m360.android.feed.core.interactor;

import com.m360.android.core.amplitude.SocialAnalytics;
import com.m360.android.core.network.apiinterface.Service360Interface;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class LikeInteractor_Factory implements Factory<LikeInteractor> {
  /**
   * Read only inside get(), so the backend and analytics are resolved when an interactor is built,
   * not when the factory is.
   */
  private final Provider<Service360Interface> backendProvider;

  private final Provider<SocialAnalytics> socialAnalyticsProvider;

  public LikeInteractor_Factory(Provider<Service360Interface> backendProvider,
      Provider<SocialAnalytics> socialAnalyticsProvider) {
    this.backendProvider = backendProvider;
    this.socialAnalyticsProvider = socialAnalyticsProvider;
  }

  @Override
  public LikeInteractor get() {
    // Each call makes a new interactor, with fresh lookups from both providers.
    return newInstance(backendProvider.get(), socialAnalyticsProvider.get());
  }

  public static LikeInteractor_Factory create(Provider<Service360Interface> backendProvider,
      Provider<SocialAnalytics> socialAnalyticsProvider) {
    return new LikeInteractor_Factory(backendProvider, socialAnalyticsProvider);
  }

  /**
   * Lets the component build the interactor from instances it already holds.
   */
  public static LikeInteractor newInstance(Service360Interface backend,
      SocialAnalytics socialAnalytics) {
    return new LikeInteractor(backend, socialAnalytics);
  }
}
