/*
 * Builds LoadCreatePostInteractor objects for Dagger from five dependencies: account, user and
 * group repositories, a UserImageFactory and a BestGroupForPublishingRepository. The constructor
 * and create only store providers, so no dependency is resolved until get runs. Each get reads all
 * five providers, and newInstance passes the results, in the same order, to the interactor's
 * constructor.
 */
package com.m360.android.forum.core.interactor;

import com.m360.android.core.account.core.boundary.AccountRepository;
import com.m360.android.core.group.core.boundary.GroupRepository;
import com.m360.android.core.user.core.boundary.UserRepository;
import com.m360.android.core.user.ui.image.UserImageFactory;
import com.m360.android.forum.core.boundary.BestGroupForPublishingRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoadCreatePostInteractor_Factory implements Factory<LoadCreatePostInteractor> {
  private final Provider<AccountRepository> accountRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<UserImageFactory> userImageFactoryProvider;

  private final Provider<GroupRepository> groupRepositoryProvider;

  /**
   * Like the other fields, this is set once in the constructor and never replaced, so every
   * interactor this factory makes draws its best-group repository from the same provider.
   */
  private final Provider<BestGroupForPublishingRepository> bestGroupForPublishingRepositoryProvider;

  public LoadCreatePostInteractor_Factory(
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<UserImageFactory> userImageFactoryProvider,
      Provider<GroupRepository> groupRepositoryProvider,
      Provider<BestGroupForPublishingRepository> bestGroupForPublishingRepositoryProvider) {
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.userImageFactoryProvider = userImageFactoryProvider;
    this.groupRepositoryProvider = groupRepositoryProvider;
    this.bestGroupForPublishingRepositoryProvider = bestGroupForPublishingRepositoryProvider;
  }

  @Override
  public LoadCreatePostInteractor get() {
    // Providers are read left to right, account first and best-group repository last, and a new
    // interactor is returned on every call.
    return newInstance(accountRepositoryProvider.get(), userRepositoryProvider.get(), userImageFactoryProvider.get(), groupRepositoryProvider.get(), bestGroupForPublishingRepositoryProvider.get());
  }

  public static LoadCreatePostInteractor_Factory create(
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<UserImageFactory> userImageFactoryProvider,
      Provider<GroupRepository> groupRepositoryProvider,
      Provider<BestGroupForPublishingRepository> bestGroupForPublishingRepositoryProvider) {
    return new LoadCreatePostInteractor_Factory(accountRepositoryProvider, userRepositoryProvider, userImageFactoryProvider, groupRepositoryProvider, bestGroupForPublishingRepositoryProvider);
  }

  /**
   * Builds the interactor directly from dependencies that are already resolved, bypassing the
   * providers; get delegates to it, so both paths share one constructor call.
   */
  public static LoadCreatePostInteractor newInstance(AccountRepository accountRepository,
      UserRepository userRepository, UserImageFactory userImageFactory,
      GroupRepository groupRepository,
      BestGroupForPublishingRepository bestGroupForPublishingRepository) {
    return new LoadCreatePostInteractor(accountRepository, userRepository, userImageFactory, groupRepository, bestGroupForPublishingRepository);
  }
}
