/*
 * Dagger factory for ApiProgramFeedItemMapper. Construction only stores the TimeFromIdExtractor
 * provider. Each get fetches an extractor from it and hands it to newInstance, which calls the
 * mapper's constructor. create returns a new factory around the provider on every call.
 */
package com.m360.android.feed.data.api.mapper;

import com.m360.android.core.utils.time.TimeFromIdExtractor;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ApiProgramFeedItemMapper_Factory implements Factory<ApiProgramFeedItemMapper> {
  private final Provider<TimeFromIdExtractor> timeFromIdExtractorProvider;

  public ApiProgramFeedItemMapper_Factory(Provider<TimeFromIdExtractor> timeFromIdExtractorProvider) {
    this.timeFromIdExtractorProvider = timeFromIdExtractorProvider;
  }

  @Override
  public ApiProgramFeedItemMapper get() {
    return newInstance(timeFromIdExtractorProvider.get());
  }

  public static ApiProgramFeedItemMapper_Factory create(Provider<TimeFromIdExtractor> timeFromIdExtractorProvider) {
    return new ApiProgramFeedItemMapper_Factory(timeFromIdExtractorProvider);
  }

  public static ApiProgramFeedItemMapper newInstance(TimeFromIdExtractor timeFromIdExtractor) {
    return new ApiProgramFeedItemMapper(timeFromIdExtractor);
  }
}
