/*
 * Dagger factory for RequestProgramRegistrationInteractor: it keeps providers of the account
 * repository, the registrator and the program repository. Each get builds a new interactor from
 * one instance of each, in that constructor order.
 */
package com.m360.android.core.programregistration.core.interactor;

import com.m360.android.core.account.core.boundary.AccountRepository;
import com.m360.android.core.program.core.boundary.ProgramRepository;
import com.m360.android.core.programregistration.core.boundary.ProgramRegistrator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RequestProgramRegistrationInteractor_Factory implements Factory<RequestProgramRegistrationInteractor> {
  private final Provider<AccountRepository> accountRepositoryProvider;

  private final Provider<ProgramRegistrator> programRegistratorProvider;

  private final Provider<ProgramRepository> programRepositoryProvider;

  /**
   * Stores the providers without calling them; lookups happen on every get.
   */
  public RequestProgramRegistrationInteractor_Factory(Provider<AccountRepository> accountRepositoryProvider, Provider<ProgramRegistrator> programRegistratorProvider, Provider<ProgramRepository> programRepositoryProvider) {
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.programRegistratorProvider = programRegistratorProvider;
    this.programRepositoryProvider = programRepositoryProvider;
  }

  @Override
  public RequestProgramRegistrationInteractor get() {
    // When programRegistratorProvider is a ProgramRegistratorImpl_Factory, each get also builds a
    // new ProgramRegistratorImpl, which creates its own ProgramNetworkRepository.
    return newInstance(accountRepositoryProvider.get(), programRegistratorProvider.get(), programRepositoryProvider.get());
  }

  /**
   * create returns a new factory over the given providers; it builds no interactor.
   */
  public static RequestProgramRegistrationInteractor_Factory create(Provider<AccountRepository> accountRepositoryProvider, Provider<ProgramRegistrator> programRegistratorProvider, Provider<ProgramRepository> programRepositoryProvider) {
    return new RequestProgramRegistrationInteractor_Factory(accountRepositoryProvider, programRegistratorProvider, programRepositoryProvider);
  }

  /**
   * newInstance takes ready instances in constructor order and skips the providers.
   */
  public static RequestProgramRegistrationInteractor newInstance(AccountRepository accountRepository, ProgramRegistrator programRegistrator, ProgramRepository programRepository) {
    return new RequestProgramRegistrationInteractor(accountRepository, programRegistrator, programRepository);
  }
}
