/*
 * Builds LoadDetailedUserInteractor instances for injection: get resolves both repositories from
 * their providers and passes them to newInstance, which calls the constructor. A new interactor is
 * made on every get, since nothing here keeps one.
 */
package com.m360.android.profile.userprofile.core.interactor;

import com.m360.android.core.account.core.boundary.AccountRepository;
import com.m360.android.core.user.core.boundary.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoadDetailedUserInteractor_Factory implements Factory<LoadDetailedUserInteractor> {
  private final Provider<AccountRepository> accountRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public LoadDetailedUserInteractor_Factory(Provider<AccountRepository> accountRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public LoadDetailedUserInteractor get() {
    // Arguments go in constructor order: account repository, then user repository.
    return newInstance(accountRepositoryProvider.get(), userRepositoryProvider.get());
  }

  public static LoadDetailedUserInteractor_Factory create(
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new LoadDetailedUserInteractor_Factory(accountRepositoryProvider, userRepositoryProvider);
  }

  /**
   * Builds the interactor from ready values, without any Provider.
   */
  public static LoadDetailedUserInteractor newInstance(AccountRepository accountRepository,
      UserRepository userRepository) {
    return new LoadDetailedUserInteractor(accountRepository, userRepository);
  }
}
