/*
 * Dagger factory for CachedSearchRepository. It keeps the provider of the network repository, and
 * on each get it obtains one and wraps it in a new cache. Each new instance starts with an empty
 * map of pages.
 */
package com.m360.android.search.data.cache;

import com.m360.android.search.data.api.NetworkSearchRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class CachedSearchRepository_Factory implements Factory<CachedSearchRepository> {
  private final Provider<NetworkSearchRepository> networkRepositoryProvider;

  public CachedSearchRepository_Factory(Provider<NetworkSearchRepository> networkRepositoryProvider) {
    this.networkRepositoryProvider = networkRepositoryProvider;
  }

  @Override
  public CachedSearchRepository get() {
    return newInstance(networkRepositoryProvider.get());
  }

  /**
   * Returns a new factory on every call; there is no shared instance because the factory carries a
   * provider.
   */
  public static CachedSearchRepository_Factory create(Provider<NetworkSearchRepository> networkRepositoryProvider) {
    return new CachedSearchRepository_Factory(networkRepositoryProvider);
  }

  public static CachedSearchRepository newInstance(NetworkSearchRepository networkRepository) {
    return new CachedSearchRepository(networkRepository);
  }
}
