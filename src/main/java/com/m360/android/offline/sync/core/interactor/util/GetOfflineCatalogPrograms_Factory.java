/*
 * Builds GetOfflineCatalogPrograms for Dagger from three providers, one per constructor parameter,
 * and resolves them only inside get().
 */
package com.m360.android.offline.sync.core.interactor.util;

import com.m360.android.core.account.core.boundary.AccountRepository;
import com.m360.android.core.offline.core.boundary.SharedModeRepository;
import com.m360.android.core.program.core.boundary.ProgramRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * As a dagger.internal.Factory, it is what the graph calls whenever GetOfflineCatalogPrograms is
 * injected.
 */
public final class GetOfflineCatalogPrograms_Factory implements Factory<GetOfflineCatalogPrograms> {
  private final Provider<AccountRepository> accountRepositoryProvider;

  private final Provider<ProgramRepository> programRepositoryProvider;

  private final Provider<SharedModeRepository> sharedModeRepositoryProvider;

  /**
   * Only stores the providers, so constructing the factory builds no repository.
   */
  public GetOfflineCatalogPrograms_Factory(Provider<AccountRepository> accountRepositoryProvider, Provider<ProgramRepository> programRepositoryProvider, Provider<SharedModeRepository> sharedModeRepositoryProvider) {
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.programRepositoryProvider = programRepositoryProvider;
    this.sharedModeRepositoryProvider = sharedModeRepositoryProvider;
  }

  @Override
  public GetOfflineCatalogPrograms get() {
    // Each call asks the providers again and returns a new instance. The arguments follow the
    // constructor's order: account, program, then shared mode repository.
    return newInstance(accountRepositoryProvider.get(), programRepositoryProvider.get(), sharedModeRepositoryProvider.get());
  }

  /**
   * Static way to get a factory over the given providers.
   */
  public static GetOfflineCatalogPrograms_Factory create(Provider<AccountRepository> accountRepositoryProvider, Provider<ProgramRepository> programRepositoryProvider, Provider<SharedModeRepository> sharedModeRepositoryProvider) {
    return new GetOfflineCatalogPrograms_Factory(accountRepositoryProvider, programRepositoryProvider, sharedModeRepositoryProvider);
  }

  /**
   * Builds the object from ready values, for callers that already hold the repositories.
   */
  public static GetOfflineCatalogPrograms newInstance(AccountRepository accountRepository, ProgramRepository programRepository, SharedModeRepository sharedModeRepository) {
    return new GetOfflineCatalogPrograms(accountRepository, programRepository, sharedModeRepository);
  }
}
