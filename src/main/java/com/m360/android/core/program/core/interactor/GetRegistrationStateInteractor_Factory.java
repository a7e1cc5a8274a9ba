/*
 * Builds GetRegistrationStateInteractor for Dagger from a provider of its one
 * LoadRegistrationState, which is read only when get runs.
 */
package com.m360.android.core.program.core.interactor;

import com.m360.android.core.program.core.interactor.util.LoadRegistrationState;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetRegistrationStateInteractor_Factory implements Factory<GetRegistrationStateInteractor> {
  private final Provider<LoadRegistrationState> loadRegistrationStateProvider;

  public GetRegistrationStateInteractor_Factory(Provider<LoadRegistrationState> loadRegistrationStateProvider) {
    this.loadRegistrationStateProvider = loadRegistrationStateProvider;
  }

  @Override
  public GetRegistrationStateInteractor get() {
    // Each call asks the provider again and returns a new interactor, so this factory caches
    // nothing.
    return newInstance(loadRegistrationStateProvider.get());
  }

  public static GetRegistrationStateInteractor_Factory create(Provider<LoadRegistrationState> loadRegistrationStateProvider) {
    return new GetRegistrationStateInteractor_Factory(loadRegistrationStateProvider);
  }

  /**
   * Builds straight from a LoadRegistrationState already at hand, with no provider; get goes
   * through this too.
   */
  public static GetRegistrationStateInteractor newInstance(LoadRegistrationState loadRegistrationState) {
    return new GetRegistrationStateInteractor(loadRegistrationState);
  }
}
