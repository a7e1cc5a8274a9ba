/*
 * Supplies GroupImageFactory instances from providers of the Api and the account repository.
 * create() only stores the providers, while get() resolves both and constructs a new factory each
 * time.
 */
package com.m360.android.core.group.ui.image;

import com.m360.android.core.account.core.boundary.AccountRepository;
import com.m360.android.core.network.api.Api;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GroupImageFactory_Factory implements Factory<GroupImageFactory> {
  private final Provider<Api> apiProvider;

  private final Provider<AccountRepository> accountRepositoryProvider;

  public GroupImageFactory_Factory(Provider<Api> apiProvider,
      Provider<AccountRepository> accountRepositoryProvider) {
    this.apiProvider = apiProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
  }

  @Override
  public GroupImageFactory get() {
    // Arguments go api first, then accountRepository, following the Kotlin constructor's parameter
    // order.
    return newInstance(apiProvider.get(), accountRepositoryProvider.get());
  }

  public static GroupImageFactory_Factory create(Provider<Api> apiProvider,
      Provider<AccountRepository> accountRepositoryProvider) {
    return new GroupImageFactory_Factory(apiProvider, accountRepositoryProvider);
  }

  /**
   * The static path for callers that already hold an Api and a repository.
   */
  public static GroupImageFactory newInstance(Api api, AccountRepository accountRepository) {
    return new GroupImageFactory(api, accountRepository);
  }
}
