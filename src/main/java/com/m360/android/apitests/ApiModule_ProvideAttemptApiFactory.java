/*
 * Supplies AttemptApi by having ApiModule.provideAttemptApi create it from the Api that
 * apiProvider returns. Each get reads the provider and calls the module again, and nothing is
 * cached here.
 */
package com.m360.android.apitests;

import com.m360.android.core.network.api.Api;
import com.m360.android.player.courseplayer.data.api.AttemptApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApiModule_ProvideAttemptApiFactory implements Factory<AttemptApi> {
  private final ApiModule module;

  private final Provider<Api> apiProvider;

  public ApiModule_ProvideAttemptApiFactory(ApiModule module, Provider<Api> apiProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
  }

  @Override
  public AttemptApi get() {
    return provideAttemptApi(module, apiProvider.get());
  }

  public static ApiModule_ProvideAttemptApiFactory create(ApiModule module,
      Provider<Api> apiProvider) {
    return new ApiModule_ProvideAttemptApiFactory(module, apiProvider);
  }

  public static AttemptApi provideAttemptApi(ApiModule instance, Api api) {
    // Throws NullPointerException if the module returns null, so a consumer never receives null.
    return Preconditions.checkNotNullFromProvides(instance.provideAttemptApi(api));
  }
}
