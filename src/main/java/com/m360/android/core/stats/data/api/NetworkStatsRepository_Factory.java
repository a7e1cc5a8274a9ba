/*
 * Supplies NetworkStatsRepository to Dagger. The factory keeps a provider of the backend
 * interface, and each get() resolves a backend from it and passes it to newInstance, which returns
 * a new repository. create() only wraps the provider.
 */
package com.m360.android.core.stats.data.api;

import com.m360.android.core.network.apiinterface.Service360Interface;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NetworkStatsRepository_Factory implements Factory<NetworkStatsRepository> {
  private final Provider<Service360Interface> backendProvider;

  public NetworkStatsRepository_Factory(Provider<Service360Interface> backendProvider) {
    this.backendProvider = backendProvider;
  }

  @Override
  public NetworkStatsRepository get() {
    return newInstance(backendProvider.get());
  }

  public static NetworkStatsRepository_Factory create(Provider<Service360Interface> backendProvider) {
    return new NetworkStatsRepository_Factory(backendProvider);
  }

  public static NetworkStatsRepository newInstance(Service360Interface backend) {
    return new NetworkStatsRepository(backend);
  }
}
