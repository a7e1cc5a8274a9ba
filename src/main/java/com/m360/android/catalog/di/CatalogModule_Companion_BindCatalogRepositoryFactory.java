/*
 * Dagger factory behind the CatalogRepository binding. Its get resolves the cached repository and
 * the cache registry, then calls the companion's bindCatalogRepository, which registers the
 * repository and returns it as the interface.
 */
package com.m360.android.catalog.di;

import com.m360.android.catalog.core.boundary.CatalogRepository;
import com.m360.android.catalog.data.cache.CachedCatalogRepository;
import com.m360.android.core.utils.cache.CacheContainerRegistry;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class CatalogModule_Companion_BindCatalogRepositoryFactory implements Factory<CatalogRepository> {
  private final Provider<CachedCatalogRepository> repositoryProvider;

  private final Provider<CacheContainerRegistry> registryProvider;

  public CatalogModule_Companion_BindCatalogRepositoryFactory(Provider<CachedCatalogRepository> repositoryProvider, Provider<CacheContainerRegistry> registryProvider) {
    this.repositoryProvider = repositoryProvider;
    this.registryProvider = registryProvider;
  }

  @Override
  public CatalogRepository get() {
    // The factory caches nothing, so each get registers the repository again; the Singleton scope
    // is applied outside this class.
    return bindCatalogRepository(repositoryProvider.get(), registryProvider.get());
  }

  public static CatalogModule_Companion_BindCatalogRepositoryFactory create(Provider<CachedCatalogRepository> repositoryProvider, Provider<CacheContainerRegistry> registryProvider) {
    return new CatalogModule_Companion_BindCatalogRepositoryFactory(repositoryProvider, registryProvider);
  }

  public static CatalogRepository bindCatalogRepository(CachedCatalogRepository repository, CacheContainerRegistry registry) {
    // checkNotNullFromProvides throws if the module method returns null, rather than passing a
    // null repository on.
    return Preconditions.checkNotNullFromProvides(CatalogModule.Companion.bindCatalogRepository(repository, registry));
  }
}
