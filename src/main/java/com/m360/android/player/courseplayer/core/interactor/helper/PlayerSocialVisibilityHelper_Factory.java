/*
 * Builds PlayerSocialVisibilityHelper instances for Dagger from providers of the two repositories
 * it needs.
 */
package com.m360.android.player.courseplayer.core.interactor.helper;

import com.m360.android.core.course.core.boundary.CourseRepository;
import com.m360.android.player.courseplayer.core.boundary.CoursePlayerRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PlayerSocialVisibilityHelper_Factory implements Factory<PlayerSocialVisibilityHelper> {
  private final Provider<CourseRepository> courseRepositoryProvider;

  private final Provider<CoursePlayerRepository> playerRepositoryProvider;

  public PlayerSocialVisibilityHelper_Factory(Provider<CourseRepository> courseRepositoryProvider,
      Provider<CoursePlayerRepository> playerRepositoryProvider) {
    this.courseRepositoryProvider = courseRepositoryProvider;
    this.playerRepositoryProvider = playerRepositoryProvider;
  }

  @Override
  public PlayerSocialVisibilityHelper get() {
    // Each get() asks both providers again and builds a new helper, so whether the repositories
    // are shared depends on how the providers are bound.
    return newInstance(courseRepositoryProvider.get(), playerRepositoryProvider.get());
  }

  /**
   * create only wraps the providers; nothing is resolved until get() is called.
   */
  public static PlayerSocialVisibilityHelper_Factory create(
      Provider<CourseRepository> courseRepositoryProvider,
      Provider<CoursePlayerRepository> playerRepositoryProvider) {
    return new PlayerSocialVisibilityHelper_Factory(courseRepositoryProvider, playerRepositoryProvider);
  }

  /**
   * Builds a helper directly from repositories the caller already holds, without going through
   * providers.
   */
  public static PlayerSocialVisibilityHelper newInstance(CourseRepository courseRepository,
      CoursePlayerRepository playerRepository) {
    return new PlayerSocialVisibilityHelper(courseRepository, playerRepository);
  }
}
