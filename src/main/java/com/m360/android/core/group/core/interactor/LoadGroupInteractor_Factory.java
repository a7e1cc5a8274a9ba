/*
 * Dagger factory for LoadGroupInteractor that holds providers for the group and account
 * repositories. get() pulls a repository from each and builds through newInstance, so callers can
 * take the provider route or use the static one with repositories they already have.
 */
package com.m360.android.core.group.core.interactor;

import com.m360.android.core.account.core.boundary.AccountRepository;
import com.m360.android.core.group.core.boundary.GroupRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoadGroupInteractor_Factory implements Factory<LoadGroupInteractor> {
  private final Provider<GroupRepository> groupRepositoryProvider;

  private final Provider<AccountRepository> accountRepositoryProvider;

  public LoadGroupInteractor_Factory(Provider<GroupRepository> groupRepositoryProvider, Provider<AccountRepository> accountRepositoryProvider) {
    this.groupRepositoryProvider = groupRepositoryProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
  }

  @Override
  public LoadGroupInteractor get() {
    // Nothing is cached: each get() constructs a new interactor, passing groupRepository then
    // accountRepository in the order the Kotlin constructor takes them.
    return newInstance(groupRepositoryProvider.get(), accountRepositoryProvider.get());
  }

  public static LoadGroupInteractor_Factory create(Provider<GroupRepository> groupRepositoryProvider, Provider<AccountRepository> accountRepositoryProvider) {
    return new LoadGroupInteractor_Factory(groupRepositoryProvider, accountRepositoryProvider);
  }

  public static LoadGroupInteractor newInstance(GroupRepository groupRepository, AccountRepository accountRepository) {
    return new LoadGroupInteractor(groupRepository, accountRepository);
  }
}
