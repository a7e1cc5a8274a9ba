/*
 * Builds UpdateScormDataInteractor instances for dependency injection from five collaborators: the
 * SCORM attempt repository, a ScormAttemptUpdater, the course player's attempt and player
 * repositories, and a HeartbeatHelper. Providers are stored at construction and stay unresolved
 * until get, which resolves each in turn and passes the objects to newInstance, the only place in
 * this factory where the interactor's constructor is called.
 */
package com.m360.android.scorm.core.interactor.update;

import com.m360.android.player.courseplayer.core.boundary.AttemptRepository;
import com.m360.android.player.courseplayer.core.boundary.CoursePlayerRepository;
import com.m360.android.player.courseplayer.core.interactor.helper.HeartbeatHelper;
import com.m360.android.scorm.core.boundary.ScormAttemptRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdateScormDataInteractor_Factory implements Factory<UpdateScormDataInteractor> {
  /**
   * Holds the ScormAttemptRepository provider; its value becomes the interactor's first
   * constructor argument.
   */
  private final Provider<ScormAttemptRepository> scormAttemptRepoProvider;

  private final Provider<ScormAttemptUpdater> scormAttemptUpdaterProvider;

  private final Provider<AttemptRepository> attemptRepositoryProvider;

  private final Provider<CoursePlayerRepository> coursePlayerRepositoryProvider;

  private final Provider<HeartbeatHelper> heartbeatHelperProvider;

  public UpdateScormDataInteractor_Factory(Provider<ScormAttemptRepository> scormAttemptRepoProvider,
      Provider<ScormAttemptUpdater> scormAttemptUpdaterProvider,
      Provider<AttemptRepository> attemptRepositoryProvider,
      Provider<CoursePlayerRepository> coursePlayerRepositoryProvider,
      Provider<HeartbeatHelper> heartbeatHelperProvider) {
    this.scormAttemptRepoProvider = scormAttemptRepoProvider;
    this.scormAttemptUpdaterProvider = scormAttemptUpdaterProvider;
    this.attemptRepositoryProvider = attemptRepositoryProvider;
    this.coursePlayerRepositoryProvider = coursePlayerRepositoryProvider;
    this.heartbeatHelperProvider = heartbeatHelperProvider;
  }

  /**
   * Resolves the five providers left to right, from the attempt repository to the heartbeat
   * helper, and returns a new interactor on every call, so no interactor is reused between calls.
   */
  @Override
  public UpdateScormDataInteractor get() {
    return newInstance(scormAttemptRepoProvider.get(), scormAttemptUpdaterProvider.get(), attemptRepositoryProvider.get(), coursePlayerRepositoryProvider.get(), heartbeatHelperProvider.get());
  }

  /**
   * Equivalent to the constructor; the providers are only stored.
   */
  public static UpdateScormDataInteractor_Factory create(
      Provider<ScormAttemptRepository> scormAttemptRepoProvider,
      Provider<ScormAttemptUpdater> scormAttemptUpdaterProvider,
      Provider<AttemptRepository> attemptRepositoryProvider,
      Provider<CoursePlayerRepository> coursePlayerRepositoryProvider,
      Provider<HeartbeatHelper> heartbeatHelperProvider) {
    return new UpdateScormDataInteractor_Factory(scormAttemptRepoProvider, scormAttemptUpdaterProvider, attemptRepositoryProvider, coursePlayerRepositoryProvider, heartbeatHelperProvider);
  }

  /**
   * Usable without providers when all five collaborators already exist; the arguments go to the
   * constructor unchanged and in the same order.
   */
  public static UpdateScormDataInteractor newInstance(
      ScormAttemptRepository scormAttemptRepo, ScormAttemptUpdater scormAttemptUpdater,
      AttemptRepository attemptRepository, CoursePlayerRepository coursePlayerRepository,
      HeartbeatHelper heartbeatHelper) {
    return new UpdateScormDataInteractor(scormAttemptRepo, scormAttemptUpdater, attemptRepository, coursePlayerRepository, heartbeatHelper);
  }
}
