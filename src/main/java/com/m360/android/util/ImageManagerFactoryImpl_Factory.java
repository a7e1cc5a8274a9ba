/*
 * Builds ImageManagerFactoryImpl for the Dagger graph. Four providers are kept at construction,
 * and each get() reads all four and passes their instances to newInstance. Every call therefore
 * yields a new factory holding whatever those providers return at that moment.
 */
package com.m360.android.util;

import com.m360.android.core.account.core.boundary.AccountRepository;
import com.m360.android.core.network.api.Api;
import com.m360.android.core.utils.file.MediaPathProvider;
import com.m360.android.util.media.factory.MediaHandlerFactory;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ImageManagerFactoryImpl_Factory implements Factory<ImageManagerFactoryImpl> {
  private final Provider<MediaPathProvider> mediaPathProviderProvider;

  private final Provider<AccountRepository> accountRepositoryProvider;

  private final Provider<Api> apiProvider;

  private final Provider<MediaHandlerFactory> mediaHandlerFactoryProvider;

  /**
   * Only stores the providers; nothing is resolved until get() is called.
   */
  public ImageManagerFactoryImpl_Factory(Provider<MediaPathProvider> mediaPathProviderProvider, Provider<AccountRepository> accountRepositoryProvider, Provider<Api> apiProvider, Provider<MediaHandlerFactory> mediaHandlerFactoryProvider) {
    this.mediaPathProviderProvider = mediaPathProviderProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.apiProvider = apiProvider;
    this.mediaHandlerFactoryProvider = mediaHandlerFactoryProvider;
  }

  @Override
  public ImageManagerFactoryImpl get() {
    // The argument order must follow the Kotlin constructor: media path provider, account
    // repository, API, then media handler factory.
    return newInstance(mediaPathProviderProvider.get(), accountRepositoryProvider.get(), apiProvider.get(), mediaHandlerFactoryProvider.get());
  }

  /**
   * Static entry point that builds this factory from the four providers, in the constructor's
   * order.
   */
  public static ImageManagerFactoryImpl_Factory create(Provider<MediaPathProvider> mediaPathProviderProvider, Provider<AccountRepository> accountRepositoryProvider, Provider<Api> apiProvider, Provider<MediaHandlerFactory> mediaHandlerFactoryProvider) {
    return new ImageManagerFactoryImpl_Factory(mediaPathProviderProvider, accountRepositoryProvider, apiProvider, mediaHandlerFactoryProvider);
  }

  /**
   * Builds the object directly from ready instances, bypassing the providers.
   */
  public static ImageManagerFactoryImpl newInstance(MediaPathProvider mediaPathProvider, AccountRepository accountRepository, Api api, MediaHandlerFactory mediaHandlerFactory) {
    return new ImageManagerFactoryImpl(mediaPathProvider, accountRepository, api, mediaHandlerFactory);
  }
}
