/*
 * Dagger factory for ApiSearchFilterMapper, which has no dependencies. create always returns one
 * shared factory, held in a holder class that is initialized lazily. get builds a new mapper on
 * every call.
 */
package com.m360.android.search.data.api.mapper;

import dagger.internal.Factory;

public final class ApiSearchFilterMapper_Factory implements Factory<ApiSearchFilterMapper> {
  @Override
  public ApiSearchFilterMapper get() {
    return newInstance();
  }

  public static ApiSearchFilterMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ApiSearchFilterMapper newInstance() {
    return new ApiSearchFilterMapper();
  }

  private static final class InstanceHolder {
    private static final ApiSearchFilterMapper_Factory INSTANCE = new ApiSearchFilterMapper_Factory();
  }
}
