/*
 * Dagger factory for CancelProgramRegistrationInteractor: it keeps providers of the account
 * repository, the registrator and the program repository. Each get builds a new interactor from
 * one instance of each, in that constructor order.
 */
package com.m360.android.core.programregistration.core.interactor;

import com.m360.android.core.account.core.boundary.AccountRepository;
import com.m360.android.core.program.core.boundary.ProgramRepository;
import com.m360.android.core.programregistration.core.boundary.ProgramRegistrator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CancelProgramRegistrationInteractor_Factory implements Factory<CancelProgramRegistrationInteractor> {
  private final Provider<AccountRepository> accountRepositoryProvider;

  private final Provider<ProgramRegistrator> programRegistratorProvider;

  private final Provider<ProgramRepository> programRepositoryProvider;

  /**
   * Stores the providers without calling them; lookups happen on every get.
   */
  public CancelProgramRegistrationInteractor_Factory(Provider<AccountRepository> accountRepositoryProvider, Provider<ProgramRegistrator> programRegistratorProvider, Provider<ProgramRepository> programRepositoryProvider) {
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.programRegistratorProvider = programRegistratorProvider;
    this.programRepositoryProvider = programRepositoryProvider;
  }

  @Override
  public CancelProgramRegistrationInteractor get() {
    // When programRegistratorProvider is a ProgramRegistratorImpl_Factory, each get also builds a
    // new ProgramRegistratorImpl, which creates its own ProgramNetworkRepository.
    return newInstance(accountRepositoryProvider.get(), programRegistratorProvider.get(), programRepositoryProvider.get());
  }

  /**
   * create returns a new factory over the given providers; it builds no interactor.
   */
  public static CancelProgramRegistrationInteractor_Factory create(Provider<AccountRepository> accountRepositoryProvider, Provider<ProgramRegistrator> programRegistratorProvider, Provider<ProgramRepository> programRepositoryProvider) {
    return new CancelProgramRegistrationInteractor_Factory(accountRepositoryProvider, programRegistratorProvider, programRepositoryProvider);
  }

  /**
   * newInstance takes ready instances in constructor order and skips the providers.
   */
  public static CancelProgramRegistrationInteractor newInstance(AccountRepository accountRepository, ProgramRegistrator programRegistrator, ProgramRepository programRepository) {
    return new CancelProgramRegistrationInteractor(accountRepository, programRegistrator, programRepository);
  }
}
