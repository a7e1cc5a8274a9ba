/*
 * Builds AttemptNetworkRepository for Dagger from a provider of the API service interface,
 * resolving that provider at each get() and handing the service to newInstance.
 */
package com.m360.android.core.attempt.data.api;

import com.m360.android.core.network.apiinterface.Service360Interface;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AttemptNetworkRepository_Factory implements Factory<AttemptNetworkRepository> {
  private final Provider<Service360Interface> backendProvider;

  public AttemptNetworkRepository_Factory(Provider<Service360Interface> backendProvider) {
    this.backendProvider = backendProvider;
  }

  @Override
  public AttemptNetworkRepository get() {
    return newInstance(backendProvider.get());
  }

  public static AttemptNetworkRepository_Factory create(Provider<Service360Interface> backendProvider) {
    return new AttemptNetworkRepository_Factory(backendProvider);
  }

  /**
   * Builds the repository directly from a service already at hand, with no provider.
   */
  public static AttemptNetworkRepository newInstance(Service360Interface backend) {
    return new AttemptNetworkRepository(backend);
  }
}
