/*
 * Supplies UserRepository by passing a NetworkUserRepository to
 * RepositoriesModule.Companion.provideUserRepository, so consumers see only the boundary
 * interface. The network implementation is resolved on every get().
 */
package com.m360.android.di;

import com.m360.android.core.user.core.boundary.UserRepository;
import com.m360.android.core.user.data.api.NetworkUserRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoriesModule_Companion_ProvideUserRepositoryFactory implements Factory<UserRepository> {
  /**
   * Holds the source of the implementation, not the implementation itself.
   */
  private final Provider<NetworkUserRepository> repositoryProvider;

  public RepositoriesModule_Companion_ProvideUserRepositoryFactory(Provider<NetworkUserRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public UserRepository get() {
    return provideUserRepository(repositoryProvider.get());
  }

  public static RepositoriesModule_Companion_ProvideUserRepositoryFactory create(Provider<NetworkUserRepository> repositoryProvider) {
    return new RepositoriesModule_Companion_ProvideUserRepositoryFactory(repositoryProvider);
  }

  public static UserRepository provideUserRepository(NetworkUserRepository repository) {
    // Checks the companion's result for null and throws NullPointerException rather than let a
    // null repository be injected.
    return Preconditions.checkNotNullFromProvides(RepositoriesModule.Companion.provideUserRepository(repository));
  }
}
