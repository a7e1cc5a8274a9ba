/*
 * Supplies the TokenInterface from five inputs: the API config, the error reporter, Moshi and two
 * OkHttpClients. Each get resolves all five providers at that moment and passes them, in a fixed
 * order, to the module's provideTokenInterface. The result is checked for null before it is
 * returned.
 */
package com.m360.android.apitests;

import com.m360.android.core.network.api.ApiConfig;
import com.m360.android.core.network.api.ApiErrorReporter;
import com.m360.android.core.network.apiinterface.TokenInterface;
import com.squareup.moshi.Moshi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class ApiModule_ProvideTokenInterfaceFactory implements Factory<TokenInterface> {
  private final ApiModule module;

  private final Provider<ApiConfig> apiConfigProvider;

  private final Provider<ApiErrorReporter> errorReporterProvider;

  private final Provider<Moshi> moshiProvider;

  /**
   * Both clients have the type OkHttpClient, so only their position tells them apart. The
   * constructor, create and provideTokenInterface all take the no-token client before the basic
   * one.
   */
  private final Provider<OkHttpClient> noTokenClientProvider;

  private final Provider<OkHttpClient> basicClientProvider;

  public ApiModule_ProvideTokenInterfaceFactory(ApiModule module,
      Provider<ApiConfig> apiConfigProvider, Provider<ApiErrorReporter> errorReporterProvider,
      Provider<Moshi> moshiProvider, Provider<OkHttpClient> noTokenClientProvider,
      Provider<OkHttpClient> basicClientProvider) {
    this.module = module;
    this.apiConfigProvider = apiConfigProvider;
    this.errorReporterProvider = errorReporterProvider;
    this.moshiProvider = moshiProvider;
    this.noTokenClientProvider = noTokenClientProvider;
    this.basicClientProvider = basicClientProvider;
  }

  @Override
  public TokenInterface get() {
    // All five providers are resolved on every call, before the module runs.
    return provideTokenInterface(module, apiConfigProvider.get(), errorReporterProvider.get(), moshiProvider.get(), noTokenClientProvider.get(), basicClientProvider.get());
  }

  public static ApiModule_ProvideTokenInterfaceFactory create(ApiModule module,
      Provider<ApiConfig> apiConfigProvider, Provider<ApiErrorReporter> errorReporterProvider,
      Provider<Moshi> moshiProvider, Provider<OkHttpClient> noTokenClientProvider,
      Provider<OkHttpClient> basicClientProvider) {
    return new ApiModule_ProvideTokenInterfaceFactory(module, apiConfigProvider, errorReporterProvider, moshiProvider, noTokenClientProvider, basicClientProvider);
  }

  public static TokenInterface provideTokenInterface(ApiModule instance, ApiConfig apiConfig,
      ApiErrorReporter errorReporter, Moshi moshi, OkHttpClient noTokenClient,
      OkHttpClient basicClient) {
    // Swapping the two client arguments here would still compile but would hand the module the
    // wrong client.
    return Preconditions.checkNotNullFromProvides(instance.provideTokenInterface(apiConfig, errorReporter, moshi, noTokenClient, basicClient));
  }
}
