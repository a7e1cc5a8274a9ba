/*
 * Dagger factory for ProgramImageFactory: it keeps providers for the Api, the account repository
 * and the media path provider. Each get builds a new ProgramImageFactory from one instance of
 * each, in that order.
 */
package com.m360.android.core.program.ui.image;

import com.m360.android.core.account.core.boundary.AccountRepository;
import com.m360.android.core.network.api.Api;
import com.m360.android.core.utils.file.MediaPathProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProgramImageFactory_Factory implements Factory<ProgramImageFactory> {
  private final Provider<Api> apiProvider;

  private final Provider<AccountRepository> accountRepositoryProvider;

  private final Provider<MediaPathProvider> pathProviderProvider;

  /**
   * Only stores the three providers; none is called until get.
   */
  public ProgramImageFactory_Factory(Provider<Api> apiProvider, Provider<AccountRepository> accountRepositoryProvider, Provider<MediaPathProvider> pathProviderProvider) {
    this.apiProvider = apiProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.pathProviderProvider = pathProviderProvider;
  }

  @Override
  public ProgramImageFactory get() {
    return newInstance(apiProvider.get(), accountRepositoryProvider.get(), pathProviderProvider.get());
  }

  /**
   * create returns a new factory over the providers each time it is called.
   */
  public static ProgramImageFactory_Factory create(Provider<Api> apiProvider, Provider<AccountRepository> accountRepositoryProvider, Provider<MediaPathProvider> pathProviderProvider) {
    return new ProgramImageFactory_Factory(apiProvider, accountRepositoryProvider, pathProviderProvider);
  }

  /**
   * newInstance takes the three instances directly, in constructor order, without the providers.
   */
  public static ProgramImageFactory newInstance(Api api, AccountRepository accountRepository, MediaPathProvider pathProvider) {
    return new ProgramImageFactory(api, accountRepository, pathProvider);
  }
}
