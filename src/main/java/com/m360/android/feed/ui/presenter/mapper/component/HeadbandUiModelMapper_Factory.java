/*
 * Supplies HeadbandUiModelMapper instances to Dagger, resolving a ResourcesRepository from its
 * provider on each get and passing it to the constructor through newInstance.
 */
package com.m360.android.feed.ui.presenter.mapper.component;

import com.m360.android.core.resources.core.boundary.ResourcesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HeadbandUiModelMapper_Factory implements Factory<HeadbandUiModelMapper> {
  private final Provider<ResourcesRepository> resourcesRepositoryProvider;

  public HeadbandUiModelMapper_Factory(
      Provider<ResourcesRepository> resourcesRepositoryProvider) {
    this.resourcesRepositoryProvider = resourcesRepositoryProvider;
  }

  @Override
  public HeadbandUiModelMapper get() {
    // A new mapper is built on each call; create and the public constructor differ only in how the
    // factory itself is obtained.
    return newInstance(resourcesRepositoryProvider.get());
  }

  public static HeadbandUiModelMapper_Factory create(
      Provider<ResourcesRepository> resourcesRepositoryProvider) {
    return new HeadbandUiModelMapper_Factory(resourcesRepositoryProvider);
  }

  public static HeadbandUiModelMapper newInstance(ResourcesRepository resourcesRepository) {
    return new HeadbandUiModelMapper(resourcesRepository);
  }
}
