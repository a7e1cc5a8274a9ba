/*
 * Builds PathImageFactory for Dagger from three providers: an Api, the AccountRepository and a
 * MediaPathProvider. get() asks each provider for a value on every call and passes the values to
 * newInstance in constructor order.
 */
package com.m360.android.core.path.ui.image;

import com.m360.android.core.account.core.boundary.AccountRepository;
import com.m360.android.core.network.api.Api;
import com.m360.android.core.utils.file.MediaPathProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PathImageFactory_Factory implements Factory<PathImageFactory> {
  private final Provider<Api> apiProvider;

  private final Provider<AccountRepository> accountRepositoryProvider;

  private final Provider<MediaPathProvider> pathProviderProvider;

  public PathImageFactory_Factory(Provider<Api> apiProvider, Provider<AccountRepository> accountRepositoryProvider, Provider<MediaPathProvider> pathProviderProvider) {
    this.apiProvider = apiProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.pathProviderProvider = pathProviderProvider;
  }

  @Override
  public PathImageFactory get() {
    // The providers are read here rather than when the factory is made, so each instance gets the
    // values the graph holds at that moment.
    return newInstance(apiProvider.get(), accountRepositoryProvider.get(), pathProviderProvider.get());
  }

  /**
   * Only stores the providers and reads none of them.
   */
  public static PathImageFactory_Factory create(Provider<Api> apiProvider, Provider<AccountRepository> accountRepositoryProvider, Provider<MediaPathProvider> pathProviderProvider) {
    return new PathImageFactory_Factory(apiProvider, accountRepositoryProvider, pathProviderProvider);
  }

  /**
   * Builds directly from values already in hand. The arguments follow the constructor's order:
   * api, accountRepository, pathProvider.
   */
  public static PathImageFactory newInstance(Api api, AccountRepository accountRepository, MediaPathProvider pathProvider) {
    return new PathImageFactory(api, accountRepository, pathProvider);
  }
}
