/*
 * Supplies Dagger with the account repository. It asks Koin's global container for it through
 * AccountRepositoryModule and rejects a null result.
 */
package com.m360.android.di.migrationhelper;

import com.m360.mobile.account.core.boundary.AccountRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AccountRepositoryModule_BindAccountRepositoryFactory implements Factory<AccountRepository> {
  @Override
  public AccountRepository get() {
    return bindAccountRepository();
  }

  public static AccountRepositoryModule_BindAccountRepositoryFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Throws NullPointerException if the module returns null. Every get() asks Koin again, so
   * caching for the singleton scope is left to the component.
   */
  public static AccountRepository bindAccountRepository() {
    return Preconditions.checkNotNullFromProvides(AccountRepositoryModule.INSTANCE.bindAccountRepository());
  }

  private static final class InstanceHolder {
    private static final AccountRepositoryModule_BindAccountRepositoryFactory INSTANCE = new AccountRepositoryModule_BindAccountRepositoryFactory();
  }
}
