/*
 * Produces StopCoursePlayerInteractor objects from an attempt repository and a course player
 * repository. Both providers are resolved only when get is called and are passed to newInstance,
 * attempt repository first.
 */
package com.m360.android.player.courseplayer.core.interactor;

import com.m360.android.player.courseplayer.core.boundary.AttemptRepository;
import com.m360.android.player.courseplayer.core.boundary.CoursePlayerRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StopCoursePlayerInteractor_Factory implements Factory<StopCoursePlayerInteractor> {
  private final Provider<AttemptRepository> attemptRepositoryProvider;

  private final Provider<CoursePlayerRepository> coursePlayerRepositoryProvider;

  public StopCoursePlayerInteractor_Factory(
      Provider<AttemptRepository> attemptRepositoryProvider,
      Provider<CoursePlayerRepository> coursePlayerRepositoryProvider) {
    this.attemptRepositoryProvider = attemptRepositoryProvider;
    this.coursePlayerRepositoryProvider = coursePlayerRepositoryProvider;
  }

  @Override
  public StopCoursePlayerInteractor get() {
    // Each call asks both providers again and constructs a fresh interactor, so whether instances
    // are shared depends on the providers, not on this factory.
    return newInstance(attemptRepositoryProvider.get(), coursePlayerRepositoryProvider.get());
  }

  public static StopCoursePlayerInteractor_Factory create(
      Provider<AttemptRepository> attemptRepositoryProvider,
      Provider<CoursePlayerRepository> coursePlayerRepositoryProvider) {
    return new StopCoursePlayerInteractor_Factory(attemptRepositoryProvider, coursePlayerRepositoryProvider);
  }

  /**
   * Direct construction path used by get. It keeps the attempt-then-player argument order of the
   * interactor's constructor.
   */
  public static StopCoursePlayerInteractor newInstance(AttemptRepository attemptRepository,
      CoursePlayerRepository coursePlayerRepository) {
    return new StopCoursePlayerInteractor(attemptRepository, coursePlayerRepository);
  }
}
