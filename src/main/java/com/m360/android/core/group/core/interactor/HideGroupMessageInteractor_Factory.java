/*
 * Supplies HideGroupMessageInteractor instances to the Dagger graph. The constructor or create()
 * keeps two providers, and each get() asks both for a current repository and hands them to
 * newInstance, which builds a new interactor.
 */
package com.m360.android.core.group.core.interactor;

import com.m360.android.core.account.core.boundary.AccountRepository;
import com.m360.android.core.group.core.boundary.GroupRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HideGroupMessageInteractor_Factory implements Factory<HideGroupMessageInteractor> {
  private final Provider<GroupRepository> groupRepositoryProvider;

  private final Provider<AccountRepository> accountRepositoryProvider;

  public HideGroupMessageInteractor_Factory(Provider<GroupRepository> groupRepositoryProvider, Provider<AccountRepository> accountRepositoryProvider) {
    this.groupRepositoryProvider = groupRepositoryProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
  }

  @Override
  public HideGroupMessageInteractor get() {
    // Providers are read on every call rather than once, so each get() yields a new interactor
    // built from whatever the providers return at that moment.
    return newInstance(groupRepositoryProvider.get(), accountRepositoryProvider.get());
  }

  public static HideGroupMessageInteractor_Factory create(Provider<GroupRepository> groupRepositoryProvider, Provider<AccountRepository> accountRepositoryProvider) {
    return new HideGroupMessageInteractor_Factory(groupRepositoryProvider, accountRepositoryProvider);
  }

  /**
   * Builds directly, without providers, for callers that already hold both repositories.
   */
  public static HideGroupMessageInteractor newInstance(GroupRepository groupRepository, AccountRepository accountRepository) {
    return new HideGroupMessageInteractor(groupRepository, accountRepository);
  }
}
