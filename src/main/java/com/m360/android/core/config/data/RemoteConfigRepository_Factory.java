/*
 * Dagger factory for RemoteConfigRepository that supplies a SharedPreferencesDebugRepository as
 * its debug repository. The provider is asked on each get, so each get builds a new repository.
 * create wraps a provider, and newInstance takes a debug repository already in hand.
 */
package com.m360.android.core.config.data;

import com.m360.android.core.debug.data.prefs.SharedPreferencesDebugRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RemoteConfigRepository_Factory implements Factory<RemoteConfigRepository> {
  private final Provider<SharedPreferencesDebugRepository> debugRepositoryProvider;

  public RemoteConfigRepository_Factory(Provider<SharedPreferencesDebugRepository> debugRepositoryProvider) {
    this.debugRepositoryProvider = debugRepositoryProvider;
  }

  @Override
  public RemoteConfigRepository get() {
    return newInstance(debugRepositoryProvider.get());
  }

  public static RemoteConfigRepository_Factory create(Provider<SharedPreferencesDebugRepository> debugRepositoryProvider) {
    return new RemoteConfigRepository_Factory(debugRepositoryProvider);
  }

  public static RemoteConfigRepository newInstance(SharedPreferencesDebugRepository debugRepository) {
    return new RemoteConfigRepository(debugRepository);
  }
}
