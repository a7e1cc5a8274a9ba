/*
 * Builds NetworkFeedRepository for Dagger from providers of the Retrofit feed API and the API
 * entry mapper.
 */
package com.m360.android.feed.data.api;

import com.m360.android.feed.data.api.mapper.ApiFeedMapper;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class NetworkFeedRepository_Factory implements Factory<NetworkFeedRepository> {
  /**
   * Kept as providers and read only in get(), so neither dependency is resolved while the graph is
   * being wired.
   */
  private final Provider<FeedApi> feedApiProvider;

  private final Provider<ApiFeedMapper> apiFeedMapperProvider;

  public NetworkFeedRepository_Factory(Provider<FeedApi> feedApiProvider,
      Provider<ApiFeedMapper> apiFeedMapperProvider) {
    this.feedApiProvider = feedApiProvider;
    this.apiFeedMapperProvider = apiFeedMapperProvider;
  }

  @Override
  public NetworkFeedRepository get() {
    // Each call builds a new repository from fresh provider lookups.
    return newInstance(feedApiProvider.get(), apiFeedMapperProvider.get());
  }

  public static NetworkFeedRepository_Factory create(Provider<FeedApi> feedApiProvider,
      Provider<ApiFeedMapper> apiFeedMapperProvider) {
    return new NetworkFeedRepository_Factory(feedApiProvider, apiFeedMapperProvider);
  }

  /**
   * Builds a repository from ready instances, bypassing the providers.
   */
  public static NetworkFeedRepository newInstance(FeedApi feedApi,
      ApiFeedMapper apiFeedMapper) {
    return new NetworkFeedRepository(feedApi, apiFeedMapper);
  }
}
