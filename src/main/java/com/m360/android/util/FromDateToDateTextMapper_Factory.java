/*
 * Dagger factory that supplies FromDateToDateTextMapper instances: get() resolves a
 * ResourcesRepository from the stored provider on each call and hands it to newInstance, so every
 * call builds a fresh mapper.
 */
package com.m360.android.util;

import com.m360.android.core.resources.core.boundary.ResourcesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FromDateToDateTextMapper_Factory implements Factory<FromDateToDateTextMapper> {
  /**
   * Resolved lazily, only inside get(), not when the factory is created.
   */
  private final Provider<ResourcesRepository> resourcesRepositoryProvider;

  public FromDateToDateTextMapper_Factory(
      Provider<ResourcesRepository> resourcesRepositoryProvider) {
    this.resourcesRepositoryProvider = resourcesRepositoryProvider;
  }

  @Override
  public FromDateToDateTextMapper get() {
    return newInstance(resourcesRepositoryProvider.get());
  }

  public static FromDateToDateTextMapper_Factory create(
      Provider<ResourcesRepository> resourcesRepositoryProvider) {
    return new FromDateToDateTextMapper_Factory(resourcesRepositoryProvider);
  }

  /**
   * Constructs the mapper from a repository that has already been resolved.
   */
  public static FromDateToDateTextMapper newInstance(
      ResourcesRepository resourcesRepository) {
    return new FromDateToDateTextMapper(resourcesRepository);
  }
}
