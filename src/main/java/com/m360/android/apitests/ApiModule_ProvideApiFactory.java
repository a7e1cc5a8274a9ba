/*
 * Supplies the Api bound by ApiModule.provideApi. It is built from the config, the error reporter,
 * Moshi and the map of OkHttp clients keyed by client type. Each get pulls all four inputs from
 * their providers and calls the module instance given at construction. No result is kept here, so
 * whether one Api is shared rests on the component's scope for that binding.
 */
package com.m360.android.apitests;

import com.m360.android.core.network.api.Api;
import com.m360.android.core.network.api.ApiConfig;
import com.m360.android.core.network.api.ApiErrorReporter;
import com.m360.android.core.network.api.OkHttpClientType;
import com.squareup.moshi.Moshi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class ApiModule_ProvideApiFactory implements Factory<Api> {
  /**
   * The module instance is needed because provideApi is an instance method of ApiModule, not a
   * static one.
   */
  private final ApiModule module;

  private final Provider<ApiConfig> apiConfigProvider;

  private final Provider<ApiErrorReporter> errorReporterProvider;

  private final Provider<Moshi> moshiProvider;

  private final Provider<Map<OkHttpClientType, OkHttpClient>> clientsProvider;

  public ApiModule_ProvideApiFactory(ApiModule module, Provider<ApiConfig> apiConfigProvider,
      Provider<ApiErrorReporter> errorReporterProvider, Provider<Moshi> moshiProvider,
      Provider<Map<OkHttpClientType, OkHttpClient>> clientsProvider) {
    this.module = module;
    this.apiConfigProvider = apiConfigProvider;
    this.errorReporterProvider = errorReporterProvider;
    this.moshiProvider = moshiProvider;
    this.clientsProvider = clientsProvider;
  }

  @Override
  public Api get() {
    return provideApi(module, apiConfigProvider.get(), errorReporterProvider.get(), moshiProvider.get(), clientsProvider.get());
  }

  public static ApiModule_ProvideApiFactory create(ApiModule module,
      Provider<ApiConfig> apiConfigProvider, Provider<ApiErrorReporter> errorReporterProvider,
      Provider<Moshi> moshiProvider,
      Provider<Map<OkHttpClientType, OkHttpClient>> clientsProvider) {
    return new ApiModule_ProvideApiFactory(module, apiConfigProvider, errorReporterProvider, moshiProvider, clientsProvider);
  }

  public static Api provideApi(ApiModule instance, ApiConfig apiConfig,
      ApiErrorReporter errorReporter, Moshi moshi, Map<OkHttpClientType, OkHttpClient> clients) {
    // Throws NullPointerException if the module returns null, so no consumer of the binding
    // receives null.
    return Preconditions.checkNotNullFromProvides(instance.provideApi(apiConfig, errorReporter, moshi, clients));
  }
}
