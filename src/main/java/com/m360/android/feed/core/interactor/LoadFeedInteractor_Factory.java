/*
 * Builds LoadFeedInteractor for Dagger from providers of the feed repository, the dependency
 * loader and the entry mapper.
 */
package com.m360.android.feed.core.interactor;

import com.m360.android.feed.core.boundary.FeedRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class LoadFeedInteractor_Factory implements Factory<LoadFeedInteractor> {
  /**
   * Held as providers, so each dependency is resolved only when get() runs.
   */
  private final Provider<FeedRepository> feedRepositoryProvider;

  private final Provider<FeedDependencyLoader> dependencyLoaderProvider;

  private final Provider<FatFeedItemMapper> fatFeedItemMapperProvider;

  public LoadFeedInteractor_Factory(Provider<FeedRepository> feedRepositoryProvider,
      Provider<FeedDependencyLoader> dependencyLoaderProvider,
      Provider<FatFeedItemMapper> fatFeedItemMapperProvider) {
    this.feedRepositoryProvider = feedRepositoryProvider;
    this.dependencyLoaderProvider = dependencyLoaderProvider;
    this.fatFeedItemMapperProvider = fatFeedItemMapperProvider;
  }

  @Override
  public LoadFeedInteractor get() {
    // Each call builds a new interactor and asks each of the three providers again.
    return newInstance(feedRepositoryProvider.get(), dependencyLoaderProvider.get(), fatFeedItemMapperProvider.get());
  }

  /**
   * Only wraps the three providers; nothing is resolved until get().
   */
  public static LoadFeedInteractor_Factory create(Provider<FeedRepository> feedRepositoryProvider,
      Provider<FeedDependencyLoader> dependencyLoaderProvider,
      Provider<FatFeedItemMapper> fatFeedItemMapperProvider) {
    return new LoadFeedInteractor_Factory(feedRepositoryProvider, dependencyLoaderProvider, fatFeedItemMapperProvider);
  }

  /**
   * Builds the interactor straight from ready instances, passing them in constructor order.
   */
  public static LoadFeedInteractor newInstance(FeedRepository feedRepository,
      FeedDependencyLoader dependencyLoader,
      FatFeedItemMapper fatFeedItemMapper) {
    return new LoadFeedInteractor(feedRepository, dependencyLoader, fatFeedItemMapper);
  }
}
