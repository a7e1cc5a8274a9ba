/*
 * Dagger factory that builds ApiFeedMapper from four entry-mapper providers, one for each kind of
 * feed entry. The providers are stored at construction and asked for mappers only inside get.
 * Building the factory therefore creates no mapper, and each get asks every provider again.
 * Whether that yields new or shared mappers depends on how each provider is bound.
 */
package com.m360.android.feed.data.api.mapper;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ApiFeedMapper_Factory implements Factory<ApiFeedMapper> {
  private final Provider<ApiPostFeedItemMapper> postMapperProvider;

  private final Provider<ApiLikesFeedItemMapper> likesMapperProvider;

  private final Provider<ApiCourseFeedItemMapper> courseMapperProvider;

  private final Provider<ApiProgramFeedItemMapper> programMapperProvider;

  public ApiFeedMapper_Factory(Provider<ApiPostFeedItemMapper> postMapperProvider,
      Provider<ApiLikesFeedItemMapper> likesMapperProvider,
      Provider<ApiCourseFeedItemMapper> courseMapperProvider,
      Provider<ApiProgramFeedItemMapper> programMapperProvider) {
    this.postMapperProvider = postMapperProvider;
    this.likesMapperProvider = likesMapperProvider;
    this.courseMapperProvider = courseMapperProvider;
    this.programMapperProvider = programMapperProvider;
  }

  @Override
  public ApiFeedMapper get() {
    // The arguments follow the constructor's order: post, likes, course, then program. Each has
    // its own type, so putting them in the wrong order fails to compile.
    return newInstance(postMapperProvider.get(), likesMapperProvider.get(), courseMapperProvider.get(), programMapperProvider.get());
  }

  public static ApiFeedMapper_Factory create(Provider<ApiPostFeedItemMapper> postMapperProvider,
      Provider<ApiLikesFeedItemMapper> likesMapperProvider,
      Provider<ApiCourseFeedItemMapper> courseMapperProvider,
      Provider<ApiProgramFeedItemMapper> programMapperProvider) {
    return new ApiFeedMapper_Factory(postMapperProvider, likesMapperProvider, courseMapperProvider, programMapperProvider);
  }

  public static ApiFeedMapper newInstance(ApiPostFeedItemMapper postMapper,
      ApiLikesFeedItemMapper likesMapper,
      ApiCourseFeedItemMapper courseMapper,
      ApiProgramFeedItemMapper programMapper) {
    return new ApiFeedMapper(postMapper, likesMapper, courseMapper, programMapper);
  }
}
