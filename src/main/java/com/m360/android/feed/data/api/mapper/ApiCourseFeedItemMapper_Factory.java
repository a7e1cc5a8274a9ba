/*
 * Dagger factory for ApiCourseFeedItemMapper. Construction only stores the Provider of
 * TimeFromIdExtractor. Each get asks that provider for an extractor and passes it to newInstance,
 * which calls the mapper's constructor. create wraps the given provider in a new factory every
 * time it is called.
 */
package com.m360.android.feed.data.api.mapper;

import com.m360.android.core.utils.time.TimeFromIdExtractor;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ApiCourseFeedItemMapper_Factory implements Factory<ApiCourseFeedItemMapper> {
  private final Provider<TimeFromIdExtractor> timeFromIdExtractorProvider;

  public ApiCourseFeedItemMapper_Factory(Provider<TimeFromIdExtractor> timeFromIdExtractorProvider) {
    this.timeFromIdExtractorProvider = timeFromIdExtractorProvider;
  }

  @Override
  public ApiCourseFeedItemMapper get() {
    return newInstance(timeFromIdExtractorProvider.get());
  }

  public static ApiCourseFeedItemMapper_Factory create(Provider<TimeFromIdExtractor> timeFromIdExtractorProvider) {
    return new ApiCourseFeedItemMapper_Factory(timeFromIdExtractorProvider);
  }

  public static ApiCourseFeedItemMapper newInstance(TimeFromIdExtractor timeFromIdExtractor) {
    return new ApiCourseFeedItemMapper(timeFromIdExtractor);
  }
}
