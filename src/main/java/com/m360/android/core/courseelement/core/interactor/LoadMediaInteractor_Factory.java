/*
 * Dagger factory for LoadMediaInteractor. It keeps one provider of the course element repository,
 * and get() takes an instance from it to build a new interactor through newInstance.
 */
package com.m360.android.core.courseelement.core.interactor;

import com.m360.android.core.courseelement.core.boundary.CourseElementRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class LoadMediaInteractor_Factory implements Factory<LoadMediaInteractor> {
  private final Provider<CourseElementRepository> courseElementRepositoryProvider;

  public LoadMediaInteractor_Factory(Provider<CourseElementRepository> courseElementRepositoryProvider) {
    this.courseElementRepositoryProvider = courseElementRepositoryProvider;
  }

  @Override
  public LoadMediaInteractor get() {
    return newInstance(courseElementRepositoryProvider.get());
  }

  /**
   * create wraps a provider in a factory; newInstance builds the interactor from a repository
   * already in hand.
   */
  public static LoadMediaInteractor_Factory create(Provider<CourseElementRepository> courseElementRepositoryProvider) {
    return new LoadMediaInteractor_Factory(courseElementRepositoryProvider);
  }

  public static LoadMediaInteractor newInstance(CourseElementRepository courseElementRepository) {
    return new LoadMediaInteractor(courseElementRepository);
  }
}
