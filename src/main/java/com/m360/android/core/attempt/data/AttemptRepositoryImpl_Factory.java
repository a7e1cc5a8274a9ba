/*
 * Builds AttemptRepositoryImpl for Dagger from two providers, one for the network source and one
 * for the Realm store. Each get() resolves both providers and passes the results to newInstance,
 * the one place the constructor is called, so sharing depends on how the providers are scoped.
 */
package com.m360.android.core.attempt.data;

import com.m360.android.core.attempt.data.api.AttemptNetworkRepository;
import com.m360.android.core.attempt.data.realm.AttemptRealmRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AttemptRepositoryImpl_Factory implements Factory<AttemptRepositoryImpl> {
  private final Provider<AttemptNetworkRepository> networkRepositoryProvider;

  private final Provider<AttemptRealmRepository> realmRepositoryProvider;

  /**
   * Providers are kept unresolved, so creating the factory builds no dependency.
   */
  public AttemptRepositoryImpl_Factory(Provider<AttemptNetworkRepository> networkRepositoryProvider, Provider<AttemptRealmRepository> realmRepositoryProvider) {
    this.networkRepositoryProvider = networkRepositoryProvider;
    this.realmRepositoryProvider = realmRepositoryProvider;
  }

  @Override
  public AttemptRepositoryImpl get() {
    return newInstance(networkRepositoryProvider.get(), realmRepositoryProvider.get());
  }

  public static AttemptRepositoryImpl_Factory create(Provider<AttemptNetworkRepository> networkRepositoryProvider, Provider<AttemptRealmRepository> realmRepositoryProvider) {
    return new AttemptRepositoryImpl_Factory(networkRepositoryProvider, realmRepositoryProvider);
  }

  /**
   * Builds the repository from dependencies already at hand, without providers.
   */
  public static AttemptRepositoryImpl newInstance(AttemptNetworkRepository networkRepository, AttemptRealmRepository realmRepository) {
    return new AttemptRepositoryImpl(networkRepository, realmRepository);
  }
}
