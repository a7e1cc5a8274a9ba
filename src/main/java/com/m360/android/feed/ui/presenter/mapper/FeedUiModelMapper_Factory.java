/*
 * Dagger factory for FeedUiModelMapper, keeping one provider for each of the four per-type item
 * mappers. Nothing is resolved until get, which asks each provider once and passes the four
 * mappers to newInstance in constructor order.
 */
package com.m360.android.feed.ui.presenter.mapper;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class FeedUiModelMapper_Factory implements Factory<FeedUiModelMapper> {
  /**
   * The provider fields follow constructor order (course, course element, program, post), which
   * differs from the order of branches in mapItem; the two orders are independent.
   */
  private final Provider<CourseFeedItemUiModelMapper> courseMapperProvider;

  private final Provider<CourseElementFeedItemUiModelMapper> courseElementMapperProvider;

  private final Provider<ProgramFeedItemUiModelMapper> programMapperProvider;

  private final Provider<PostFeedItemUiModelMapper> postMapperProvider;

  public FeedUiModelMapper_Factory(Provider<CourseFeedItemUiModelMapper> courseMapperProvider,
      Provider<CourseElementFeedItemUiModelMapper> courseElementMapperProvider,
      Provider<ProgramFeedItemUiModelMapper> programMapperProvider,
      Provider<PostFeedItemUiModelMapper> postMapperProvider) {
    this.courseMapperProvider = courseMapperProvider;
    this.courseElementMapperProvider = courseElementMapperProvider;
    this.programMapperProvider = programMapperProvider;
    this.postMapperProvider = postMapperProvider;
  }

  /**
   * Each call builds a new FeedUiModelMapper, together with whatever item mappers the providers
   * hand out.
   */
  @Override
  public FeedUiModelMapper get() {
    return newInstance(courseMapperProvider.get(), courseElementMapperProvider.get(), programMapperProvider.get(), postMapperProvider.get());
  }

  public static FeedUiModelMapper_Factory create(Provider<CourseFeedItemUiModelMapper> courseMapperProvider,
      Provider<CourseElementFeedItemUiModelMapper> courseElementMapperProvider,
      Provider<ProgramFeedItemUiModelMapper> programMapperProvider,
      Provider<PostFeedItemUiModelMapper> postMapperProvider) {
    return new FeedUiModelMapper_Factory(courseMapperProvider, courseElementMapperProvider, programMapperProvider, postMapperProvider);
  }

  /**
   * Builds the mapper straight from ready item mappers, without going through providers.
   */
  public static FeedUiModelMapper newInstance(CourseFeedItemUiModelMapper courseMapper,
      CourseElementFeedItemUiModelMapper courseElementMapper,
      ProgramFeedItemUiModelMapper programMapper,
      PostFeedItemUiModelMapper postMapper) {
    return new FeedUiModelMapper(courseMapper, courseElementMapper, programMapper, postMapper);
  }
}
