/*
 * Provides NetworkGroupRepository from a provider of the backend service. get() resolves the
 * backend afresh and constructs a new repository each time, and newInstance does the same from a
 * service already at hand.
 */
package com.m360.android.core.group.data.api;

import com.m360.android.core.network.apiinterface.Service360Interface;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NetworkGroupRepository_Factory implements Factory<NetworkGroupRepository> {
  private final Provider<Service360Interface> backendProvider;

  public NetworkGroupRepository_Factory(Provider<Service360Interface> backendProvider) {
    this.backendProvider = backendProvider;
  }

  @Override
  public NetworkGroupRepository get() {
    return newInstance(backendProvider.get());
  }

  /**
   * create() only wraps the provider; nothing is resolved until get().
   */
  public static NetworkGroupRepository_Factory create(Provider<Service360Interface> backendProvider) {
    return new NetworkGroupRepository_Factory(backendProvider);
  }

  public static NetworkGroupRepository newInstance(Service360Interface backend) {
    return new NetworkGroupRepository(backend);
  }
}
