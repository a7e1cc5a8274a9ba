/*
 * Dagger factory for ProgramRegistratorImpl: it keeps a Service360Interface provider and, on each
 * get, builds a new registrator, which then creates its own ProgramNetworkRepository from that
 * backend.
 */
package com.m360.android.core.programregistration.data;

import com.m360.android.core.network.apiinterface.Service360Interface;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProgramRegistratorImpl_Factory implements Factory<ProgramRegistratorImpl> {
  private final Provider<Service360Interface> backendProvider;

  public ProgramRegistratorImpl_Factory(Provider<Service360Interface> backendProvider) {
    this.backendProvider = backendProvider;
  }

  @Override
  public ProgramRegistratorImpl get() {
    return newInstance(backendProvider.get());
  }

  /**
   * create only wraps the provider; nothing is built until get.
   */
  public static ProgramRegistratorImpl_Factory create(Provider<Service360Interface> backendProvider) {
    return new ProgramRegistratorImpl_Factory(backendProvider);
  }

  public static ProgramRegistratorImpl newInstance(Service360Interface backend) {
    return new ProgramRegistratorImpl(backend);
  }
}
