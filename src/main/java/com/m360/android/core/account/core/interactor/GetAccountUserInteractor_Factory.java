/*
 * Creates GetAccountUserInteractor instances from a provided AccountRepository.
 */
package com.m360.android.core.account.core.interactor;

import com.m360.android.core.account.core.boundary.AccountRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetAccountUserInteractor_Factory implements Factory<GetAccountUserInteractor> {
  private final Provider<AccountRepository> accountRepositoryProvider;

  public GetAccountUserInteractor_Factory(Provider<AccountRepository> accountRepositoryProvider) {
    this.accountRepositoryProvider = accountRepositoryProvider;
  }

  @Override
  public GetAccountUserInteractor get() {
    // Each get resolves the repository and builds a new interactor; nothing is cached here.
    return newInstance(accountRepositoryProvider.get());
  }

  public static GetAccountUserInteractor_Factory create(Provider<AccountRepository> accountRepositoryProvider) {
    return new GetAccountUserInteractor_Factory(accountRepositoryProvider);
  }

  /**
   * Builds an interactor straight from a repository already at hand, without a provider.
   */
  public static GetAccountUserInteractor newInstance(AccountRepository accountRepository) {
    return new GetAccountUserInteractor(accountRepository);
  }
}
