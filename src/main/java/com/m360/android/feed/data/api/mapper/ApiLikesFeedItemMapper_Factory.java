/*
 * Dagger factory for ApiLikesFeedItemMapper. It holds a Provider of TimeFromIdExtractor, and on
 * each get it takes an instance from that provider and passes it to the constructor through
 * newInstance. create wraps the given provider in a new factory, so each call to create yields a
 * distinct factory.
 */
package com.m360.android.feed.data.api.mapper;

import com.m360.android.core.utils.time.TimeFromIdExtractor;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ApiLikesFeedItemMapper_Factory implements Factory<ApiLikesFeedItemMapper> {
  private final Provider<TimeFromIdExtractor> timeFromIdExtractorProvider;

  public ApiLikesFeedItemMapper_Factory(Provider<TimeFromIdExtractor> timeFromIdExtractorProvider) {
    this.timeFromIdExtractorProvider = timeFromIdExtractorProvider;
  }

  @Override
  public ApiLikesFeedItemMapper get() {
    return newInstance(timeFromIdExtractorProvider.get());
  }

  public static ApiLikesFeedItemMapper_Factory create(Provider<TimeFromIdExtractor> timeFromIdExtractorProvider) {
    return new ApiLikesFeedItemMapper_Factory(timeFromIdExtractorProvider);
  }

  public static ApiLikesFeedItemMapper newInstance(TimeFromIdExtractor timeFromIdExtractor) {
    return new ApiLikesFeedItemMapper(timeFromIdExtractor);
  }
}
