/*
 * Dagger factory for ApiPostFeedItemMapper. It stores a Provider of the forum's
 * ApiToModelMentionMapper, and on every get it takes one from that provider and passes it to the
 * constructor through newInstance. create wraps a given provider in a new factory without asking
 * it for anything yet.
 */
package com.m360.android.feed.data.api.mapper;

import com.m360.android.forum.data.api.mapper.ApiToModelMentionMapper;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ApiPostFeedItemMapper_Factory implements Factory<ApiPostFeedItemMapper> {
  private final Provider<ApiToModelMentionMapper> apiToModelMentionMapperProvider;

  public ApiPostFeedItemMapper_Factory(Provider<ApiToModelMentionMapper> apiToModelMentionMapperProvider) {
    this.apiToModelMentionMapperProvider = apiToModelMentionMapperProvider;
  }

  @Override
  public ApiPostFeedItemMapper get() {
    return newInstance(apiToModelMentionMapperProvider.get());
  }

  public static ApiPostFeedItemMapper_Factory create(Provider<ApiToModelMentionMapper> apiToModelMentionMapperProvider) {
    return new ApiPostFeedItemMapper_Factory(apiToModelMentionMapperProvider);
  }

  public static ApiPostFeedItemMapper newInstance(ApiToModelMentionMapper apiToModelMentionMapper) {
    return new ApiPostFeedItemMapper(apiToModelMentionMapper);
  }
}
