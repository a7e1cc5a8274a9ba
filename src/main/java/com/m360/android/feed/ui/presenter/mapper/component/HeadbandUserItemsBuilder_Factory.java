/*
 * Supplies HeadbandUserItemsBuilder instances to Dagger: get reads a ResourcesRepository from the
 * stored provider, and newInstance passes it to the builder's constructor.
 */
package com.m360.android.feed.ui.presenter.mapper.component;

import com.m360.android.core.resources.core.boundary.ResourcesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HeadbandUserItemsBuilder_Factory implements Factory<HeadbandUserItemsBuilder> {
  private final Provider<ResourcesRepository> resourcesRepositoryProvider;

  public HeadbandUserItemsBuilder_Factory(
      Provider<ResourcesRepository> resourcesRepositoryProvider) {
    this.resourcesRepositoryProvider = resourcesRepositoryProvider;
  }

  @Override
  public HeadbandUserItemsBuilder get() {
    // The provider is queried again on every call, so each builder gets whatever the repository
    // binding yields at that moment, and a new builder is returned each time.
    return newInstance(resourcesRepositoryProvider.get());
  }

  public static HeadbandUserItemsBuilder_Factory create(
      Provider<ResourcesRepository> resourcesRepositoryProvider) {
    return new HeadbandUserItemsBuilder_Factory(resourcesRepositoryProvider);
  }

  public static HeadbandUserItemsBuilder newInstance(
      ResourcesRepository resourcesRepository) {
    return new HeadbandUserItemsBuilder(resourcesRepository);
  }
}
