/*
 * Provides the complex OkHttpClient for Dagger. The factory holds the module and one provider for
 * each parameter of OkHttpModule.provideComplexClient. get() resolves all seven providers and
 * passes their values in the module's parameter order, and the static provideComplexClient rejects
 * a null result.
 */
package com.m360.android.core.di;

import com.m360.android.core.network.api.ApiConfig;
import com.m360.android.core.network.api.HttpLogger;
import com.m360.android.core.network.interceptor.ApiVersionInterceptor;
import com.m360.android.core.network.interceptor.AuthenticationInterceptor;
import com.m360.android.core.network.interceptor.ConnectivityInterceptor;
import com.m360.android.core.network.interceptor.LanguageInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class OkHttpModule_ProvideComplexClientFactory implements Factory<OkHttpClient> {
  private final OkHttpModule module;

  /**
   * The providers are only stored here, and none is asked for until get(), so building the factory
   * creates no interceptor or client.
   */
  private final Provider<ApiConfig> apiConfigProvider;

  /**
   * Its value may be null, since the module takes a nullable HttpLogger; a null means the client
   * is built without logging.
   */
  private final Provider<HttpLogger> loggerProvider;

  /**
   * The module wraps this delegate in a new ApiVersionInterceptor on each build, and it does the
   * same with the authentication delegate below.
   */
  private final Provider<ApiVersionInterceptor.Delegate> versionDelegateProvider;

  private final Provider<AuthenticationInterceptor.Delegate> authenticationDelegateProvider;

  /**
   * The connectivity and language interceptors arrive ready-made and are added as they are.
   */
  private final Provider<ConnectivityInterceptor> connectivityInterceptorProvider;

  private final Provider<LanguageInterceptor> languageInterceptorProvider;

  /**
   * This is the client that the complex client copies with newBuilder().
   */
  private final Provider<OkHttpClient> basicClientProvider;

  public OkHttpModule_ProvideComplexClientFactory(OkHttpModule module,
      Provider<ApiConfig> apiConfigProvider, Provider<HttpLogger> loggerProvider,
      Provider<ApiVersionInterceptor.Delegate> versionDelegateProvider,
      Provider<AuthenticationInterceptor.Delegate> authenticationDelegateProvider,
      Provider<ConnectivityInterceptor> connectivityInterceptorProvider,
      Provider<LanguageInterceptor> languageInterceptorProvider,
      Provider<OkHttpClient> basicClientProvider) {
    this.module = module;
    this.apiConfigProvider = apiConfigProvider;
    this.loggerProvider = loggerProvider;
    this.versionDelegateProvider = versionDelegateProvider;
    this.authenticationDelegateProvider = authenticationDelegateProvider;
    this.connectivityInterceptorProvider = connectivityInterceptorProvider;
    this.languageInterceptorProvider = languageInterceptorProvider;
    this.basicClientProvider = basicClientProvider;
  }

  @Override
  public OkHttpClient get() {
    return provideComplexClient(module, apiConfigProvider.get(), loggerProvider.get(), versionDelegateProvider.get(), authenticationDelegateProvider.get(), connectivityInterceptorProvider.get(), languageInterceptorProvider.get(), basicClientProvider.get());
  }

  /**
   * Static twin of the constructor, taking the providers in the same order.
   */
  public static OkHttpModule_ProvideComplexClientFactory create(OkHttpModule module,
      Provider<ApiConfig> apiConfigProvider, Provider<HttpLogger> loggerProvider,
      Provider<ApiVersionInterceptor.Delegate> versionDelegateProvider,
      Provider<AuthenticationInterceptor.Delegate> authenticationDelegateProvider,
      Provider<ConnectivityInterceptor> connectivityInterceptorProvider,
      Provider<LanguageInterceptor> languageInterceptorProvider,
      Provider<OkHttpClient> basicClientProvider) {
    return new OkHttpModule_ProvideComplexClientFactory(module, apiConfigProvider, loggerProvider, versionDelegateProvider, authenticationDelegateProvider, connectivityInterceptorProvider, languageInterceptorProvider, basicClientProvider);
  }

  /**
   * Calls the module directly and throws NullPointerException if it returns null. The arguments
   * are passed by position, so they must follow the module's parameter order.
   */
  public static OkHttpClient provideComplexClient(OkHttpModule instance, ApiConfig apiConfig,
      HttpLogger logger, ApiVersionInterceptor.Delegate versionDelegate,
      AuthenticationInterceptor.Delegate authenticationDelegate,
      ConnectivityInterceptor connectivityInterceptor, LanguageInterceptor languageInterceptor,
      OkHttpClient basicClient) {
    return Preconditions.checkNotNullFromProvides(instance.provideComplexClient(apiConfig, logger, versionDelegate, authenticationDelegate, connectivityInterceptor, languageInterceptor, basicClient));
  }
}
