/*
 * Builds NetworkUserRepository instances for Dagger: get asks the held Provider for a
 * Service360Interface on every call and passes it to newInstance, so each get returns a new
 * repository.
 */
package com.m360.android.core.user.data.api;

import com.m360.android.core.network.apiinterface.Service360Interface;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NetworkUserRepository_Factory implements Factory<NetworkUserRepository> {
  private final Provider<Service360Interface> backendProvider;

  public NetworkUserRepository_Factory(Provider<Service360Interface> backendProvider) {
    this.backendProvider = backendProvider;
  }

  @Override
  public NetworkUserRepository get() {
    // A backend is asked of the provider each time; whether it is shared depends on that
    // provider's own scope.
    return newInstance(backendProvider.get());
  }

  public static NetworkUserRepository_Factory create(Provider<Service360Interface> backendProvider) {
    return new NetworkUserRepository_Factory(backendProvider);
  }

  public static NetworkUserRepository newInstance(Service360Interface backend) {
    return new NetworkUserRepository(backend);
  }
}
