/*
 * Builds LoadRegistrationState for Dagger from providers of the session workspace repository and
 * the account repository, and resolves both only when get runs.
 */
package com.m360.android.core.program.core.interactor.util;

import com.m360.android.core.account.core.boundary.AccountRepository;
import com.m360.mobile.workspace.core.boundary.SessionWorkspaceRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoadRegistrationState_Factory implements Factory<LoadRegistrationState> {
  private final Provider<SessionWorkspaceRepository> sessionWorkspaceRepositoryProvider;

  private final Provider<AccountRepository> accountRepositoryProvider;

  public LoadRegistrationState_Factory(Provider<SessionWorkspaceRepository> sessionWorkspaceRepositoryProvider, Provider<AccountRepository> accountRepositoryProvider) {
    this.sessionWorkspaceRepositoryProvider = sessionWorkspaceRepositoryProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
  }

  @Override
  public LoadRegistrationState get() {
    // Values are passed in constructor order: the workspace repository first, then the account
    // repository. The two types differ, so swapping them would not compile.
    return newInstance(sessionWorkspaceRepositoryProvider.get(), accountRepositoryProvider.get());
  }

  /**
   * create keeps the providers unresolved. newInstance builds directly from values, and get calls
   * it.
   */
  public static LoadRegistrationState_Factory create(Provider<SessionWorkspaceRepository> sessionWorkspaceRepositoryProvider, Provider<AccountRepository> accountRepositoryProvider) {
    return new LoadRegistrationState_Factory(sessionWorkspaceRepositoryProvider, accountRepositoryProvider);
  }

  public static LoadRegistrationState newInstance(SessionWorkspaceRepository sessionWorkspaceRepository, AccountRepository accountRepository) {
    return new LoadRegistrationState(sessionWorkspaceRepository, accountRepository);
  }
}
