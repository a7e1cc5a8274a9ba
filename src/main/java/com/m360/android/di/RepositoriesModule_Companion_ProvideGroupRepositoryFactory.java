/*
 * Exposes NetworkGroupRepository as the GroupRepository boundary type via RepositoriesModule's
 * companion. get() resolves the network implementation each time and hands it over, so any caching
 * depends on the component's scope.
 */
package com.m360.android.di;

import com.m360.android.core.group.core.boundary.GroupRepository;
import com.m360.android.core.group.data.api.NetworkGroupRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoriesModule_Companion_ProvideGroupRepositoryFactory implements Factory<GroupRepository> {
  /**
   * A provider is held rather than an instance, so the network repository is obtained only when
   * get() runs.
   */
  private final Provider<NetworkGroupRepository> repositoryProvider;

  public RepositoriesModule_Companion_ProvideGroupRepositoryFactory(Provider<NetworkGroupRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GroupRepository get() {
    return provideGroupRepository(repositoryProvider.get());
  }

  public static RepositoriesModule_Companion_ProvideGroupRepositoryFactory create(Provider<NetworkGroupRepository> repositoryProvider) {
    return new RepositoriesModule_Companion_ProvideGroupRepositoryFactory(repositoryProvider);
  }

  public static GroupRepository provideGroupRepository(NetworkGroupRepository repository) {
    return Preconditions.checkNotNullFromProvides(RepositoriesModule.Companion.provideGroupRepository(repository));
  }
}
