/*
 * Builds a CachedCatalogRepository from the network repository, the offline updater and the
 * offline loader. Each get resolves all three providers and calls newInstance, which runs the
 * constructor. So each call gives a fresh repository with no catalog and an empty filter.
 */
package com.m360.android.catalog.data.cache;

import com.m360.android.catalog.data.api.NetworkCatalogRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class CachedCatalogRepository_Factory implements Factory<CachedCatalogRepository> {
  private final Provider<NetworkCatalogRepository> networkRepositoryProvider;

  private final Provider<UpdateOfflineCatalog> updateOfflineCatalogProvider;

  private final Provider<LoadCatalogOffline> loadCatalogOfflineProvider;

  public CachedCatalogRepository_Factory(Provider<NetworkCatalogRepository> networkRepositoryProvider, Provider<UpdateOfflineCatalog> updateOfflineCatalogProvider, Provider<LoadCatalogOffline> loadCatalogOfflineProvider) {
    this.networkRepositoryProvider = networkRepositoryProvider;
    this.updateOfflineCatalogProvider = updateOfflineCatalogProvider;
    this.loadCatalogOfflineProvider = loadCatalogOfflineProvider;
  }

  @Override
  public CachedCatalogRepository get() {
    // Sharing the cached catalog between callers needs one instance to be kept, and this factory
    // does not keep one itself.
    return newInstance(networkRepositoryProvider.get(), updateOfflineCatalogProvider.get(), loadCatalogOfflineProvider.get());
  }

  public static CachedCatalogRepository_Factory create(Provider<NetworkCatalogRepository> networkRepositoryProvider, Provider<UpdateOfflineCatalog> updateOfflineCatalogProvider, Provider<LoadCatalogOffline> loadCatalogOfflineProvider) {
    return new CachedCatalogRepository_Factory(networkRepositoryProvider, updateOfflineCatalogProvider, loadCatalogOfflineProvider);
  }

  /**
   * The arguments go to the constructor in its own order: network repository, updater, loader.
   */
  public static CachedCatalogRepository newInstance(NetworkCatalogRepository networkRepository, UpdateOfflineCatalog updateOfflineCatalog, LoadCatalogOffline loadCatalogOffline) {
    return new CachedCatalogRepository(networkRepository, updateOfflineCatalog, loadCatalogOffline);
  }
}
