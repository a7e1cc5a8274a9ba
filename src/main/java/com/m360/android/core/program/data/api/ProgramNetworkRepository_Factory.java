/*
 * Builds ProgramNetworkRepository for Dagger from a provider of the backend service interface.
 */
package com.m360.android.core.program.data.api;

import com.m360.android.core.network.apiinterface.Service360Interface;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProgramNetworkRepository_Factory implements Factory<ProgramNetworkRepository> {
  private final Provider<Service360Interface> backendProvider;

  public ProgramNetworkRepository_Factory(Provider<Service360Interface> backendProvider) {
    this.backendProvider = backendProvider;
  }

  @Override
  public ProgramNetworkRepository get() {
    // Resolves the backend on each call and wraps it in a new repository.
    return newInstance(backendProvider.get());
  }

  public static ProgramNetworkRepository_Factory create(Provider<Service360Interface> backendProvider) {
    return new ProgramNetworkRepository_Factory(backendProvider);
  }

  /**
   * Direct construction from a backend already at hand.
   */
  public static ProgramNetworkRepository newInstance(Service360Interface backend) {
    return new ProgramNetworkRepository(backend);
  }
}
