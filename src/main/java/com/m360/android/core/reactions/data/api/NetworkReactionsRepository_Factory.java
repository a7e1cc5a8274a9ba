/*
 * Supplies NetworkReactionsRepository to Dagger from a provider of the backend interface. create()
 * only stores the provider, and the backend is first requested in get(). Each get() builds a new
 * repository through newInstance.
 */
package com.m360.android.core.reactions.data.api;

import com.m360.android.core.network.apiinterface.Service360Interface;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NetworkReactionsRepository_Factory implements Factory<NetworkReactionsRepository> {
  private final Provider<Service360Interface> backendProvider;

  public NetworkReactionsRepository_Factory(Provider<Service360Interface> backendProvider) {
    this.backendProvider = backendProvider;
  }

  @Override
  public NetworkReactionsRepository get() {
    return newInstance(backendProvider.get());
  }

  public static NetworkReactionsRepository_Factory create(Provider<Service360Interface> backendProvider) {
    return new NetworkReactionsRepository_Factory(backendProvider);
  }

  public static NetworkReactionsRepository newInstance(Service360Interface backend) {
    return new NetworkReactionsRepository(backend);
  }
}
