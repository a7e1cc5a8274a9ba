/*
 * Builds GetOfflineCatalogCourses for Dagger from three providers, one per constructor parameter,
 * and asks each for a value only when get() runs.
 */
package com.m360.android.offline.sync.core.interactor.util;

import com.m360.android.core.course.core.boundary.CourseRepository;
import com.m360.android.core.offline.core.boundary.SharedModeAccountRepository;
import com.m360.android.core.offline.core.boundary.SharedModeRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * As a dagger.internal.Factory, the graph calls get() on it wherever a GetOfflineCatalogCourses is
 * injected.
 */
public final class GetOfflineCatalogCourses_Factory implements Factory<GetOfflineCatalogCourses> {
  private final Provider<CourseRepository> courseRepositoryProvider;

  private final Provider<SharedModeRepository> sharedModeRepositoryProvider;

  private final Provider<SharedModeAccountRepository> sharedModeAccountRepositoryProvider;

  /**
   * Holding providers rather than values defers building the repositories until an instance is
   * requested.
   */
  public GetOfflineCatalogCourses_Factory(Provider<CourseRepository> courseRepositoryProvider, Provider<SharedModeRepository> sharedModeRepositoryProvider, Provider<SharedModeAccountRepository> sharedModeAccountRepositoryProvider) {
    this.courseRepositoryProvider = courseRepositoryProvider;
    this.sharedModeRepositoryProvider = sharedModeRepositoryProvider;
    this.sharedModeAccountRepositoryProvider = sharedModeAccountRepositoryProvider;
  }

  @Override
  public GetOfflineCatalogCourses get() {
    // Every call asks the three providers again and builds a new GetOfflineCatalogCourses, with
    // the arguments in the constructor's parameter order.
    return newInstance(courseRepositoryProvider.get(), sharedModeRepositoryProvider.get(), sharedModeAccountRepositoryProvider.get());
  }

  /**
   * Static entry point that wraps the three providers in a new factory and does nothing else.
   */
  public static GetOfflineCatalogCourses_Factory create(Provider<CourseRepository> courseRepositoryProvider, Provider<SharedModeRepository> sharedModeRepositoryProvider, Provider<SharedModeAccountRepository> sharedModeAccountRepositoryProvider) {
    return new GetOfflineCatalogCourses_Factory(courseRepositoryProvider, sharedModeRepositoryProvider, sharedModeAccountRepositoryProvider);
  }

  /**
   * Builds the object from values already in hand, without going through the providers.
   */
  public static GetOfflineCatalogCourses newInstance(CourseRepository courseRepository, SharedModeRepository sharedModeRepository, SharedModeAccountRepository sharedModeAccountRepository) {
    return new GetOfflineCatalogCourses(courseRepository, sharedModeRepository, sharedModeAccountRepository);
  }
}
