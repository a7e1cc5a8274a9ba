/*
 * Builds CachedMediaRepository instances for injection from a course element repository. get takes
 * one from the provider and calls newInstance, so every get returns a new repository. The static
 * create wraps a provider, and newInstance lets a caller build the repository from a course
 * element repository it already holds.
 */
package com.m360.android.media.data;

import com.m360.android.core.courseelement.core.boundary.CourseElementRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class CachedMediaRepository_Factory implements Factory<CachedMediaRepository> {
  private final Provider<CourseElementRepository> courseElementRepositoryProvider;

  public CachedMediaRepository_Factory(Provider<CourseElementRepository> courseElementRepositoryProvider) {
    this.courseElementRepositoryProvider = courseElementRepositoryProvider;
  }

  @Override
  public CachedMediaRepository get() {
    return newInstance(courseElementRepositoryProvider.get());
  }

  public static CachedMediaRepository_Factory create(Provider<CourseElementRepository> courseElementRepositoryProvider) {
    return new CachedMediaRepository_Factory(courseElementRepositoryProvider);
  }

  public static CachedMediaRepository newInstance(CourseElementRepository courseElementRepository) {
    return new CachedMediaRepository(courseElementRepository);
  }
}
