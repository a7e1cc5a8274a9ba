/*
 * Supplies the HttpLogger binding to Dagger by calling the module's provideApiLogger on each
 * get(). The result is returned as is and passes through no null check, unlike the other factories
 * shown here.
 */
package com.m360.android.di;

import com.m360.android.core.network.api.HttpLogger;

import dagger.internal.Factory;

public final class ApiConfigModule_ProvideApiLoggerFactory implements Factory<HttpLogger> {
  private final ApiConfigModule module;

  public ApiConfigModule_ProvideApiLoggerFactory(ApiConfigModule module) {
    this.module = module;
  }

  @Override
  public HttpLogger get() {
    return provideApiLogger(module);
  }

  public static ApiConfigModule_ProvideApiLoggerFactory create(ApiConfigModule module) {
    return new ApiConfigModule_ProvideApiLoggerFactory(module);
  }

  public static HttpLogger provideApiLogger(ApiConfigModule instance) {
    return instance.provideApiLogger();
  }
}
