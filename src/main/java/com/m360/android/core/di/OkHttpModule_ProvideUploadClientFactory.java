/*
 * Provides the upload OkHttpClient for Dagger. get() resolves the logger, the authentication
 * delegate and the basic client, then calls OkHttpModule.provideUploadClient. That method adds
 * authentication and optional logging to a copy of the basic client.
 */
package com.m360.android.core.di;

import com.m360.android.core.network.api.HttpLogger;
import com.m360.android.core.network.interceptor.AuthenticationInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class OkHttpModule_ProvideUploadClientFactory implements Factory<OkHttpClient> {
  private final OkHttpModule module;

  /**
   * Its value may be null, since the module's logger parameter is nullable; no logging is added
   * then.
   */
  private final Provider<HttpLogger> loggerProvider;

  private final Provider<AuthenticationInterceptor.Delegate> authenticationDelegateProvider;

  private final Provider<OkHttpClient> basicClientProvider;

  /**
   * Stores the providers without resolving any of them.
   */
  public OkHttpModule_ProvideUploadClientFactory(OkHttpModule module,
      Provider<HttpLogger> loggerProvider,
      Provider<AuthenticationInterceptor.Delegate> authenticationDelegateProvider,
      Provider<OkHttpClient> basicClientProvider) {
    this.module = module;
    this.loggerProvider = loggerProvider;
    this.authenticationDelegateProvider = authenticationDelegateProvider;
    this.basicClientProvider = basicClientProvider;
  }

  /**
   * Each call builds a new client from freshly resolved providers, and nothing is cached here.
   */
  @Override
  public OkHttpClient get() {
    return provideUploadClient(module, loggerProvider.get(), authenticationDelegateProvider.get(), basicClientProvider.get());
  }

  public static OkHttpModule_ProvideUploadClientFactory create(OkHttpModule module,
      Provider<HttpLogger> loggerProvider,
      Provider<AuthenticationInterceptor.Delegate> authenticationDelegateProvider,
      Provider<OkHttpClient> basicClientProvider) {
    return new OkHttpModule_ProvideUploadClientFactory(module, loggerProvider, authenticationDelegateProvider, basicClientProvider);
  }

  /**
   * Throws NullPointerException when the module returns null.
   */
  public static OkHttpClient provideUploadClient(OkHttpModule instance, HttpLogger logger,
      AuthenticationInterceptor.Delegate authenticationDelegate, OkHttpClient basicClient) {
    return Preconditions.checkNotNullFromProvides(instance.provideUploadClient(logger, authenticationDelegate, basicClient));
  }
}
