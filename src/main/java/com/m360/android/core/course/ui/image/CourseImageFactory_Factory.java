/*
 * Dagger factory for CourseImageFactory, which needs the API, the account repository and a media
 * path provider. The three providers are stored at construction and queried only in get(). get()
 * passes their instances to newInstance and so builds a new CourseImageFactory on each call.
 */
package com.m360.android.core.course.ui.image;

import com.m360.android.core.account.core.boundary.AccountRepository;
import com.m360.android.core.network.api.Api;
import com.m360.android.core.utils.file.MediaPathProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CourseImageFactory_Factory implements Factory<CourseImageFactory> {
  private final Provider<Api> apiProvider;

  private final Provider<AccountRepository> accountRepositoryProvider;

  private final Provider<MediaPathProvider> pathProviderProvider;

  public CourseImageFactory_Factory(Provider<Api> apiProvider, Provider<AccountRepository> accountRepositoryProvider, Provider<MediaPathProvider> pathProviderProvider) {
    this.apiProvider = apiProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.pathProviderProvider = pathProviderProvider;
  }

  @Override
  public CourseImageFactory get() {
    return newInstance(apiProvider.get(), accountRepositoryProvider.get(), pathProviderProvider.get());
  }

  /**
   * create wraps the three providers in a factory; newInstance skips the providers entirely when
   * instances are already in hand.
   */
  public static CourseImageFactory_Factory create(Provider<Api> apiProvider, Provider<AccountRepository> accountRepositoryProvider, Provider<MediaPathProvider> pathProviderProvider) {
    return new CourseImageFactory_Factory(apiProvider, accountRepositoryProvider, pathProviderProvider);
  }

  public static CourseImageFactory newInstance(Api api, AccountRepository accountRepository, MediaPathProvider pathProvider) {
    return new CourseImageFactory(api, accountRepository, pathProvider);
  }
}
