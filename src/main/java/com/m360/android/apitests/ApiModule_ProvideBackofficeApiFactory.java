/*
 * Supplies BackOfficeApi through ApiModule.provideBackofficeApi. Besides the Api, it takes the
 * OkHttpClient that stands for the module's no-token client, and the BackOfficeApi is created on
 * that client instead of the Api's own clients. Both providers are read again on every get, and
 * nothing is kept here.
 */
package com.m360.android.apitests;

import com.m360.android.core.backoffice.data.api.BackOfficeApi;
import com.m360.android.core.network.api.Api;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class ApiModule_ProvideBackofficeApiFactory implements Factory<BackOfficeApi> {
  private final ApiModule module;

  private final Provider<Api> apiProvider;

  private final Provider<OkHttpClient> noTokenClientProvider;

  public ApiModule_ProvideBackofficeApiFactory(ApiModule module, Provider<Api> apiProvider,
      Provider<OkHttpClient> noTokenClientProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
    this.noTokenClientProvider = noTokenClientProvider;
  }

  @Override
  public BackOfficeApi get() {
    // The Api provider is read before the client provider, matching the order of the module
    // method's parameters.
    return provideBackofficeApi(module, apiProvider.get(), noTokenClientProvider.get());
  }

  public static ApiModule_ProvideBackofficeApiFactory create(ApiModule module,
      Provider<Api> apiProvider, Provider<OkHttpClient> noTokenClientProvider) {
    return new ApiModule_ProvideBackofficeApiFactory(module, apiProvider, noTokenClientProvider);
  }

  public static BackOfficeApi provideBackofficeApi(ApiModule instance, Api api,
      OkHttpClient noTokenClient) {
    // Throws NullPointerException if the module returns null, so no consumer receives a null
    // BackOfficeApi.
    return Preconditions.checkNotNullFromProvides(instance.provideBackofficeApi(api, noTokenClient));
  }
}
