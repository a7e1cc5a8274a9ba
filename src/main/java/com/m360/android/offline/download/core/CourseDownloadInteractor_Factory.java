/*
 * Builds CourseDownloadInteractor objects for Dagger from two providers, one for an
 * AttemptRepository and one for a DownloadCenter. create wraps the providers in a factory, get
 * resolves both and hands them to newInstance, and newInstance can also be called directly with
 * ready instances.
 */
package com.m360.android.offline.download.core;

import com.m360.android.core.attempt.core.boundary.AttemptRepository;
import com.m360.android.offline.download.DownloadCenter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CourseDownloadInteractor_Factory implements Factory<CourseDownloadInteractor> {
  private final Provider<AttemptRepository> attemptRepositoryProvider;

  private final Provider<DownloadCenter> downloadCenterProvider;

  public CourseDownloadInteractor_Factory(Provider<AttemptRepository> attemptRepositoryProvider,
      Provider<DownloadCenter> downloadCenterProvider) {
    this.attemptRepositoryProvider = attemptRepositoryProvider;
    this.downloadCenterProvider = downloadCenterProvider;
  }

  @Override
  public CourseDownloadInteractor get() {
    // Each call asks both providers again and constructs a new interactor; whether the repository
    // and download center are shared between interactors depends on how the providers themselves
    // are scoped.
    return newInstance(attemptRepositoryProvider.get(), downloadCenterProvider.get());
  }

  public static CourseDownloadInteractor_Factory create(
      Provider<AttemptRepository> attemptRepositoryProvider,
      Provider<DownloadCenter> downloadCenterProvider) {
    return new CourseDownloadInteractor_Factory(attemptRepositoryProvider, downloadCenterProvider);
  }

  public static CourseDownloadInteractor newInstance(AttemptRepository attemptRepository,
      DownloadCenter downloadCenter) {
    return new CourseDownloadInteractor(attemptRepository, downloadCenter);
  }
}
