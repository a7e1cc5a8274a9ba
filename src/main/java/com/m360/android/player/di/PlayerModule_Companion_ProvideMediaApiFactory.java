/*
 * Supplies the media API string for injection: get pulls an Api from its provider and passes it to
 * the companion provideMediaApi, whose result must be non-null.
 */
package com.m360.android.player.di;

import com.m360.android.core.network.api.Api;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PlayerModule_Companion_ProvideMediaApiFactory implements Factory<String> {
  private final Provider<Api> apiProvider;

  public PlayerModule_Companion_ProvideMediaApiFactory(Provider<Api> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public String get() {
    return provideMediaApi(apiProvider.get());
  }

  public static PlayerModule_Companion_ProvideMediaApiFactory create(Provider<Api> apiProvider) {
    return new PlayerModule_Companion_ProvideMediaApiFactory(apiProvider);
  }

  /**
   * Dagger's checkNotNullFromProvides throws a NullPointerException when the module method returns
   * null, so a null string never reaches a consumer.
   */
  public static String provideMediaApi(Api api) {
    return Preconditions.checkNotNullFromProvides(PlayerModule.Companion.provideMediaApi(api));
  }
}
