package com.m360.android.apitests;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Set;

import javax.inject.Provider;

/**
 * Supplies the Moshi bound by ApiModule.provideMoshi, built from the adapter factories of the set
 * binding. Nothing is cached here; the component scopes it.
 */
public final class ApiModule_ProvideMoshiFactory implements Factory<Moshi> {
  private final ApiModule module;

  private final Provider<Set<JsonAdapter.Factory>> factoriesProvider;

  public ApiModule_ProvideMoshiFactory(ApiModule module,
      Provider<Set<JsonAdapter.Factory>> factoriesProvider) {
    this.module = module;
    this.factoriesProvider = factoriesProvider;
  }

  @Override
  public Moshi get() {
    return provideMoshi(module, factoriesProvider.get());
  }

  public static ApiModule_ProvideMoshiFactory create(ApiModule module,
      Provider<Set<JsonAdapter.Factory>> factoriesProvider) {
    return new ApiModule_ProvideMoshiFactory(module, factoriesProvider);
  }

  /**
   * Throws NullPointerException if provideMoshi returns null, so users of this binding never
   * receive null.
   */
  public static Moshi provideMoshi(ApiModule instance, Set<JsonAdapter.Factory> factories) {
    return Preconditions.checkNotNullFromProvides(instance.provideMoshi(factories));
  }
}
