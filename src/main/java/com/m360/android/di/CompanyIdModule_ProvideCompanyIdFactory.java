/*
 * Provides the String named companyId by reading the signed-in user from AccountRepository through
 * CompanyIdModule. Each get() asks the repository again, so the value reflects the account at the
 * moment of injection.
 */
package com.m360.android.di;

import com.m360.android.core.account.core.boundary.AccountRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CompanyIdModule_ProvideCompanyIdFactory implements Factory<String> {
  private final CompanyIdModule module;

  private final Provider<AccountRepository> accountRepositoryProvider;

  public CompanyIdModule_ProvideCompanyIdFactory(CompanyIdModule module, Provider<AccountRepository> accountRepositoryProvider) {
    this.module = module;
    this.accountRepositoryProvider = accountRepositoryProvider;
  }

  @Override
  public String get() {
    return provideCompanyId(module, accountRepositoryProvider.get());
  }

  public static CompanyIdModule_ProvideCompanyIdFactory create(CompanyIdModule module, Provider<AccountRepository> accountRepositoryProvider) {
    return new CompanyIdModule_ProvideCompanyIdFactory(module, accountRepositoryProvider);
  }

  public static String provideCompanyId(CompanyIdModule instance, AccountRepository accountRepository) {
    // The module turns a missing user or company id into an empty string rather than null, so the
    // null check passes even when nobody is signed in.
    return Preconditions.checkNotNullFromProvides(instance.provideCompanyId(accountRepository));
  }
}
