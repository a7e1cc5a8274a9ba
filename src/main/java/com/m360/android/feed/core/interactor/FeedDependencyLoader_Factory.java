/*
 * Builds FeedDependencyLoader for Dagger from providers of the user, course and program
 * repositories. The providers are kept in final fields and read on each get().
 */
package com.m360.android.feed.core.interactor;

import com.m360.android.core.course.core.boundary.CourseRepository;
import com.m360.android.core.program.core.boundary.ProgramRepository;
import com.m360.android.core.user.core.boundary.UserRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class FeedDependencyLoader_Factory implements Factory<FeedDependencyLoader> {
  /**
   * Providers rather than instances, so each repository is resolved only when a loader is built,
   * and a scoped one comes back as the instance its component shares.
   */
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<CourseRepository> courseRepositoryProvider;

  private final Provider<ProgramRepository> programRepositoryProvider;

  public FeedDependencyLoader_Factory(Provider<UserRepository> userRepositoryProvider,
      Provider<CourseRepository> courseRepositoryProvider,
      Provider<ProgramRepository> programRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.courseRepositoryProvider = courseRepositoryProvider;
    this.programRepositoryProvider = programRepositoryProvider;
  }

  @Override
  public FeedDependencyLoader get() {
    // Each call builds a new loader, passing the three repositories in the constructor's order.
    return newInstance(userRepositoryProvider.get(), courseRepositoryProvider.get(), programRepositoryProvider.get());
  }

  /**
   * Only wraps the providers and resolves nothing yet; newInstance builds a loader from ready
   * repositories instead.
   */
  public static FeedDependencyLoader_Factory create(Provider<UserRepository> userRepositoryProvider,
      Provider<CourseRepository> courseRepositoryProvider,
      Provider<ProgramRepository> programRepositoryProvider) {
    return new FeedDependencyLoader_Factory(userRepositoryProvider, courseRepositoryProvider, programRepositoryProvider);
  }

  public static FeedDependencyLoader newInstance(UserRepository userRepository,
      CourseRepository courseRepository,
      ProgramRepository programRepository) {
    return new FeedDependencyLoader(userRepository, courseRepository, programRepository);
  }
}
