/*
 * Yields a SearchApi: the module's provideSearchApi is called with the Api resolved at that
 * moment, and its result passes a null check before it is returned.
 */
package com.m360.android.apitests;

import com.m360.android.core.network.api.Api;
import com.m360.android.search.data.api.SearchApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApiModule_ProvideSearchApiFactory implements Factory<SearchApi> {
  private final ApiModule module;

  private final Provider<Api> apiProvider;

  public ApiModule_ProvideSearchApiFactory(ApiModule module, Provider<Api> apiProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
  }

  @Override
  public SearchApi get() {
    // Nothing is cached, so two calls make two trips through the provider and the module.
    return provideSearchApi(module, apiProvider.get());
  }

  public static ApiModule_ProvideSearchApiFactory create(ApiModule module,
      Provider<Api> apiProvider) {
    return new ApiModule_ProvideSearchApiFactory(module, apiProvider);
  }

  public static SearchApi provideSearchApi(ApiModule instance, Api api) {
    return Preconditions.checkNotNullFromProvides(instance.provideSearchApi(api));
  }
}
