/*
 * Supplies TimeToTextMapper objects, reading a ResourcesRepository from the stored provider on
 * every get call and handing it to newInstance, so each mapper is new while the repository's scope
 * is decided by the provider.
 */
package com.m360.android.core.utils.time;

import com.m360.android.core.resources.core.boundary.ResourcesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TimeToTextMapper_Factory implements Factory<TimeToTextMapper> {
  private final Provider<ResourcesRepository> resourcesRepositoryProvider;

  public TimeToTextMapper_Factory(Provider<ResourcesRepository> resourcesRepositoryProvider) {
    this.resourcesRepositoryProvider = resourcesRepositoryProvider;
  }

  @Override
  public TimeToTextMapper get() {
    return newInstance(resourcesRepositoryProvider.get());
  }

  public static TimeToTextMapper_Factory create(Provider<ResourcesRepository> resourcesRepositoryProvider) {
    return new TimeToTextMapper_Factory(resourcesRepositoryProvider);
  }

  /**
   * Usable without a provider when the repository is already at hand.
   */
  public static TimeToTextMapper newInstance(ResourcesRepository resourcesRepository) {
    return new TimeToTextMapper(resourcesRepository);
  }
}
