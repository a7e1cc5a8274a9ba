/*
 * Dagger factory for CourseRealmRepository. get() takes an account repository and a locale finder
 * from their providers and builds a new repository with them through newInstance. newInstance can
 * also be called directly with instances already in hand.
 */
package com.m360.android.core.course.data.realm;

import com.m360.android.core.account.core.boundary.AccountRepository;
import com.m360.android.core.utils.LocaleFinder;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CourseRealmRepository_Factory implements Factory<CourseRealmRepository> {
  private final Provider<AccountRepository> accountRepositoryProvider;

  private final Provider<LocaleFinder> localeFinderProvider;

  public CourseRealmRepository_Factory(Provider<AccountRepository> accountRepositoryProvider, Provider<LocaleFinder> localeFinderProvider) {
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.localeFinderProvider = localeFinderProvider;
  }

  @Override
  public CourseRealmRepository get() {
    // Each call yields a new repository; whether the injected instances are shared depends on what
    // the providers return.
    return newInstance(accountRepositoryProvider.get(), localeFinderProvider.get());
  }

  public static CourseRealmRepository_Factory create(Provider<AccountRepository> accountRepositoryProvider, Provider<LocaleFinder> localeFinderProvider) {
    return new CourseRealmRepository_Factory(accountRepositoryProvider, localeFinderProvider);
  }

  public static CourseRealmRepository newInstance(AccountRepository accountRepository, LocaleFinder localeFinder) {
    return new CourseRealmRepository(accountRepository, localeFinder);
  }
}
