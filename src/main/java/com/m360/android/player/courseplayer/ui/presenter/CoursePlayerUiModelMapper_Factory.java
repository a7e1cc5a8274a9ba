/*
 * Creates CoursePlayerUiModelMapper objects from a resources repository and an ErrorViewMapper.
 * The providers are stored at construction and resolved only by get, which passes both values to
 * newInstance and so to the mapper's constructor.
 */
package com.m360.android.player.courseplayer.ui.presenter;

import com.m360.android.core.resources.core.boundary.ResourcesRepository;
import com.m360.android.player.courseelements.ui.ErrorViewMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CoursePlayerUiModelMapper_Factory implements Factory<CoursePlayerUiModelMapper> {
  private final Provider<ResourcesRepository> resourcesRepositoryProvider;

  private final Provider<ErrorViewMapper> errorMapperProvider;

  public CoursePlayerUiModelMapper_Factory(
      Provider<ResourcesRepository> resourcesRepositoryProvider,
      Provider<ErrorViewMapper> errorMapperProvider) {
    this.resourcesRepositoryProvider = resourcesRepositoryProvider;
    this.errorMapperProvider = errorMapperProvider;
  }

  @Override
  public CoursePlayerUiModelMapper get() {
    // Resources are fetched before the error mapper, and each call yields a new mapper object. The
    // same ErrorViewMapper type is also supplied separately to CoursePlayerPresenter_Factory.
    return newInstance(resourcesRepositoryProvider.get(), errorMapperProvider.get());
  }

  public static CoursePlayerUiModelMapper_Factory create(
      Provider<ResourcesRepository> resourcesRepositoryProvider,
      Provider<ErrorViewMapper> errorMapperProvider) {
    return new CoursePlayerUiModelMapper_Factory(resourcesRepositoryProvider, errorMapperProvider);
  }

  public static CoursePlayerUiModelMapper newInstance(ResourcesRepository resourcesRepository,
      ErrorViewMapper errorMapper) {
    return new CoursePlayerUiModelMapper(resourcesRepository, errorMapper);
  }
}
