/*
 * Provides the map entry for OkHttpClientType.BASIC. It takes the client from its provider and
 * passes it through OkHttpModule.provideBasicIntoMap, which returns that client as is.
 */
package com.m360.android.core.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class OkHttpModule_ProvideBasicIntoMapFactory implements Factory<OkHttpClient> {
  private final OkHttpModule module;

  private final Provider<OkHttpClient> clientProvider;

  public OkHttpModule_ProvideBasicIntoMapFactory(OkHttpModule module,
      Provider<OkHttpClient> clientProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
  }

  @Override
  public OkHttpClient get() {
    // The client is requested on each get(), so the entry is whatever instance that provider
    // returns.
    return provideBasicIntoMap(module, clientProvider.get());
  }

  public static OkHttpModule_ProvideBasicIntoMapFactory create(OkHttpModule module,
      Provider<OkHttpClient> clientProvider) {
    return new OkHttpModule_ProvideBasicIntoMapFactory(module, clientProvider);
  }

  public static OkHttpClient provideBasicIntoMap(OkHttpModule instance, OkHttpClient client) {
    return Preconditions.checkNotNullFromProvides(instance.provideBasicIntoMap(client));
  }
}
