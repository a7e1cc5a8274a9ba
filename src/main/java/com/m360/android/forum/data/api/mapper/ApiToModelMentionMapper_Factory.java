/*
 * Supplies ApiToModelMentionMapper to Dagger. The mapper has no dependencies, so create always
 * returns one shared factory, and each get builds a new mapper.
 */
package com.m360.android.forum.data.api.mapper;

import dagger.internal.Factory;

public final class ApiToModelMentionMapper_Factory implements Factory<ApiToModelMentionMapper> {
  @Override
  public ApiToModelMentionMapper get() {
    return newInstance();
  }

  public static ApiToModelMentionMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ApiToModelMentionMapper newInstance() {
    return new ApiToModelMentionMapper();
  }

  /**
   * The holder class creates the shared factory lazily, the first time create reads INSTANCE.
   */
  private static final class InstanceHolder {
    private static final ApiToModelMentionMapper_Factory INSTANCE = new ApiToModelMentionMapper_Factory();
  }
}
