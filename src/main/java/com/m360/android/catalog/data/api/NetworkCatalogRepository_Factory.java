/*
 * Builds a NetworkCatalogRepository from a CatalogApi and a UserRepository: get resolves both
 * providers and calls newInstance, which runs the constructor, so each get yields a new
 * repository.
 */
package com.m360.android.catalog.data.api;

import com.m360.android.core.user.core.boundary.UserRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class NetworkCatalogRepository_Factory implements Factory<NetworkCatalogRepository> {
  private final Provider<CatalogApi> apiProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public NetworkCatalogRepository_Factory(Provider<CatalogApi> apiProvider, Provider<UserRepository> userRepositoryProvider) {
    this.apiProvider = apiProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public NetworkCatalogRepository get() {
    return newInstance(apiProvider.get(), userRepositoryProvider.get());
  }

  public static NetworkCatalogRepository_Factory create(Provider<CatalogApi> apiProvider, Provider<UserRepository> userRepositoryProvider) {
    return new NetworkCatalogRepository_Factory(apiProvider, userRepositoryProvider);
  }

  /**
   * newInstance takes ready values, for callers that already hold both and skip the providers.
   */
  public static NetworkCatalogRepository newInstance(CatalogApi api, UserRepository userRepository) {
    return new NetworkCatalogRepository(api, userRepository);
  }
}
