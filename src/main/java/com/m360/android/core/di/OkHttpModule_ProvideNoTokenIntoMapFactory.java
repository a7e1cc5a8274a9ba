/*
 * Provides the map entry for OkHttpClientType.NO_TOKEN. It takes the client from its provider and
 * passes it through OkHttpModule.provideNoTokenIntoMap, which returns that client as is.
 */
package com.m360.android.core.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class OkHttpModule_ProvideNoTokenIntoMapFactory implements Factory<OkHttpClient> {
  private final OkHttpModule module;

  private final Provider<OkHttpClient> clientProvider;

  public OkHttpModule_ProvideNoTokenIntoMapFactory(OkHttpModule module,
      Provider<OkHttpClient> clientProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
  }

  @Override
  public OkHttpClient get() {
    // The client is requested on each get(), so the entry is whatever instance that provider
    // returns.
    return provideNoTokenIntoMap(module, clientProvider.get());
  }

  public static OkHttpModule_ProvideNoTokenIntoMapFactory create(OkHttpModule module,
      Provider<OkHttpClient> clientProvider) {
    return new OkHttpModule_ProvideNoTokenIntoMapFactory(module, clientProvider);
  }

  public static OkHttpClient provideNoTokenIntoMap(OkHttpModule instance, OkHttpClient client) {
    return Preconditions.checkNotNullFromProvides(instance.provideNoTokenIntoMap(client));
  }
}
