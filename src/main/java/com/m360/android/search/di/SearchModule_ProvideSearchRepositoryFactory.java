/*
 * Dagger factory for the SearchRepository binding. On each get it obtains a CachedSearchRepository
 * and the cache container registry and hands both to SearchModule.provideSearchRepository. The
 * result is checked for null before it is returned, so a null from the module fails when it is
 * injected rather than later, when it is used.
 */
package com.m360.android.search.di;

import com.m360.android.core.utils.cache.CacheContainerRegistry;
import com.m360.android.search.core.boundary.SearchRepository;
import com.m360.android.search.data.cache.CachedSearchRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SearchModule_ProvideSearchRepositoryFactory implements Factory<SearchRepository> {
  private final Provider<CachedSearchRepository> repositoryProvider;

  private final Provider<CacheContainerRegistry> registryProvider;

  public SearchModule_ProvideSearchRepositoryFactory(Provider<CachedSearchRepository> repositoryProvider, Provider<CacheContainerRegistry> registryProvider) {
    this.repositoryProvider = repositoryProvider;
    this.registryProvider = registryProvider;
  }

  @Override
  public SearchRepository get() {
    // Both dependencies are obtained on every call and passed to the module method in this order.
    return provideSearchRepository(repositoryProvider.get(), registryProvider.get());
  }

  public static SearchModule_ProvideSearchRepositoryFactory create(Provider<CachedSearchRepository> repositoryProvider, Provider<CacheContainerRegistry> registryProvider) {
    return new SearchModule_ProvideSearchRepositoryFactory(repositoryProvider, registryProvider);
  }

  public static SearchRepository provideSearchRepository(CachedSearchRepository repository, CacheContainerRegistry registry) {
    // checkNotNullFromProvides throws a NullPointerException if the provides method returns null.
    return Preconditions.checkNotNullFromProvides(SearchModule.provideSearchRepository(repository, registry));
  }
}
