/*
 * Provides the basic OkHttpClient for Dagger by calling OkHttpModule.provideBasicClient on the
 * module it holds.
 */
package com.m360.android.core.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;

public final class OkHttpModule_ProvideBasicClientFactory implements Factory<OkHttpClient> {
  private final OkHttpModule module;

  public OkHttpModule_ProvideBasicClientFactory(OkHttpModule module) {
    this.module = module;
  }

  @Override
  public OkHttpClient get() {
    return provideBasicClient(module);
  }

  public static OkHttpModule_ProvideBasicClientFactory create(OkHttpModule module) {
    return new OkHttpModule_ProvideBasicClientFactory(module);
  }

  /**
   * Throws NullPointerException if the module returns null. Each call builds a new OkHttpClient.
   */
  public static OkHttpClient provideBasicClient(OkHttpModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideBasicClient());
  }
}
