/*
 * Builds AuthenticationDelegate for the Dagger graph from four providers kept at construction, and
 * each get() makes a new delegate through newInstance. Only the Context and AccountRepository
 * providers are read during get(). The other two go into the delegate unread, so their instances
 * are made only when the delegate asks for them.
 */
package com.m360.android.util;

import android.content.Context;
import com.m360.android.core.account.core.boundary.AccountRepository;
import com.m360.android.core.account.core.interactor.LogoutInteractor;
import com.m360.android.core.backoffice.core.boundary.BackOfficeRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AuthenticationDelegate_Factory implements Factory<AuthenticationDelegate> {
  private final Provider<Context> contextProvider;

  private final Provider<LogoutInteractor> logoutInteractorProvider;

  private final Provider<AccountRepository> accountRepositoryProvider;

  private final Provider<BackOfficeRepository> backOfficeRepositoryProvider;

  public AuthenticationDelegate_Factory(Provider<Context> contextProvider, Provider<LogoutInteractor> logoutInteractorProvider, Provider<AccountRepository> accountRepositoryProvider, Provider<BackOfficeRepository> backOfficeRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.logoutInteractorProvider = logoutInteractorProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.backOfficeRepositoryProvider = backOfficeRepositoryProvider;
  }

  @Override
  public AuthenticationDelegate get() {
    // Reading logoutInteractorProvider or backOfficeRepositoryProvider here would build those
    // objects along with the delegate; passing the providers leaves that to getToken and
    // onTokenRefused.
    return newInstance(contextProvider.get(), logoutInteractorProvider, accountRepositoryProvider.get(), backOfficeRepositoryProvider);
  }

  public static AuthenticationDelegate_Factory create(Provider<Context> contextProvider, Provider<LogoutInteractor> logoutInteractorProvider, Provider<AccountRepository> accountRepositoryProvider, Provider<BackOfficeRepository> backOfficeRepositoryProvider) {
    return new AuthenticationDelegate_Factory(contextProvider, logoutInteractorProvider, accountRepositoryProvider, backOfficeRepositoryProvider);
  }

  /**
   * Takes the logout and back office dependencies as providers, in the same order as the
   * delegate's constructor.
   */
  public static AuthenticationDelegate newInstance(Context context, Provider<LogoutInteractor> logoutInteractor, AccountRepository accountRepository, Provider<BackOfficeRepository> backOfficeRepository) {
    return new AuthenticationDelegate(context, logoutInteractor, accountRepository, backOfficeRepository);
  }
}
