/*
 * Dagger factory for RoleUiModelMapper. get() pulls a ResourcesRepository from the stored provider
 * on every call and passes it to newInstance, so each call yields a new mapper. create wraps a
 * provider in a factory, while newInstance builds a mapper directly from an existing repository.
 */
package com.m360.android.core.role.ui.mapper;

import com.m360.android.core.resources.core.boundary.ResourcesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RoleUiModelMapper_Factory implements Factory<RoleUiModelMapper> {
  private final Provider<ResourcesRepository> resourcesRepositoryProvider;

  public RoleUiModelMapper_Factory(Provider<ResourcesRepository> resourcesRepositoryProvider) {
    this.resourcesRepositoryProvider = resourcesRepositoryProvider;
  }

  @Override
  public RoleUiModelMapper get() {
    return newInstance(resourcesRepositoryProvider.get());
  }

  public static RoleUiModelMapper_Factory create(
      Provider<ResourcesRepository> resourcesRepositoryProvider) {
    return new RoleUiModelMapper_Factory(resourcesRepositoryProvider);
  }

  public static RoleUiModelMapper newInstance(ResourcesRepository resourcesRepository) {
    return new RoleUiModelMapper(resourcesRepository);
  }
}
