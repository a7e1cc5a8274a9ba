/*
 * Provides the no-token OkHttpClient for Dagger. get() resolves the config, the logger, the
 * version delegate and the basic client, then calls OkHttpModule.provideNoTokenClient with them.
 */
package com.m360.android.core.di;

import com.m360.android.core.network.api.ApiConfig;
import com.m360.android.core.network.api.HttpLogger;
import com.m360.android.core.network.interceptor.ApiVersionInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class OkHttpModule_ProvideNoTokenClientFactory implements Factory<OkHttpClient> {
  private final OkHttpModule module;

  private final Provider<ApiConfig> apiConfigProvider;

  /**
   * Its value may be null, because the module's logger parameter is nullable; the client is then
   * built without logging.
   */
  private final Provider<HttpLogger> loggerProvider;

  private final Provider<ApiVersionInterceptor.Delegate> versionDelegateProvider;

  /**
   * This is the named basic client that the no-token client copies.
   */
  private final Provider<OkHttpClient> basicClientProvider;

  /**
   * Only stores the providers, and nothing is resolved until get().
   */
  public OkHttpModule_ProvideNoTokenClientFactory(OkHttpModule module,
      Provider<ApiConfig> apiConfigProvider, Provider<HttpLogger> loggerProvider,
      Provider<ApiVersionInterceptor.Delegate> versionDelegateProvider,
      Provider<OkHttpClient> basicClientProvider) {
    this.module = module;
    this.apiConfigProvider = apiConfigProvider;
    this.loggerProvider = loggerProvider;
    this.versionDelegateProvider = versionDelegateProvider;
    this.basicClientProvider = basicClientProvider;
  }

  @Override
  public OkHttpClient get() {
    return provideNoTokenClient(module, apiConfigProvider.get(), loggerProvider.get(), versionDelegateProvider.get(), basicClientProvider.get());
  }

  public static OkHttpModule_ProvideNoTokenClientFactory create(OkHttpModule module,
      Provider<ApiConfig> apiConfigProvider, Provider<HttpLogger> loggerProvider,
      Provider<ApiVersionInterceptor.Delegate> versionDelegateProvider,
      Provider<OkHttpClient> basicClientProvider) {
    return new OkHttpModule_ProvideNoTokenClientFactory(module, apiConfigProvider, loggerProvider, versionDelegateProvider, basicClientProvider);
  }

  /**
   * Throws NullPointerException if the module returns null.
   */
  public static OkHttpClient provideNoTokenClient(OkHttpModule instance, ApiConfig apiConfig,
      HttpLogger logger, ApiVersionInterceptor.Delegate versionDelegate,
      OkHttpClient basicClient) {
    return Preconditions.checkNotNullFromProvides(instance.provideNoTokenClient(apiConfig, logger, versionDelegate, basicClient));
  }
}
