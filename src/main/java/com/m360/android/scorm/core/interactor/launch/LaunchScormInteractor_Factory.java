/*
 * Assembles LaunchScormInteractor instances for dependency injection from seven collaborators:
 * three SCORM repositories, the account repository, the course player's attempt and player
 * repositories, and a HeartbeatHelper. The constructor stores one provider per collaborator; get
 * resolves each and hands the results to newInstance, which calls the interactor's constructor
 * with them. The static create mirrors the constructor, and newInstance can be used directly when
 * the collaborators are already built.
 */
package com.m360.android.scorm.core.interactor.launch;

import com.m360.android.core.account.core.boundary.AccountRepository;
import com.m360.android.player.courseplayer.core.boundary.AttemptRepository;
import com.m360.android.player.courseplayer.core.boundary.CoursePlayerRepository;
import com.m360.android.player.courseplayer.core.interactor.helper.HeartbeatHelper;
import com.m360.android.scorm.core.boundary.ScormAttemptRepository;
import com.m360.android.scorm.core.boundary.ScormAttemptTemplateRepository;
import com.m360.android.scorm.core.boundary.ScormRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LaunchScormInteractor_Factory implements Factory<LaunchScormInteractor> {
  /**
   * Each provider field is paired with one interactor constructor parameter; adding or removing a
   * dependency means changing the fields, the constructor, create, get and newInstance together so
   * the positions stay aligned.
   */
  private final Provider<ScormRepository> scormRepositoryProvider;

  private final Provider<ScormAttemptRepository> scormAttemptRepositoryProvider;

  private final Provider<ScormAttemptTemplateRepository> scormAttemptTemplateRepositoryProvider;

  private final Provider<AccountRepository> accountRepositoryProvider;

  private final Provider<AttemptRepository> attemptRepositoryProvider;

  private final Provider<CoursePlayerRepository> coursePlayerRepositoryProvider;

  private final Provider<HeartbeatHelper> heartbeatHelperProvider;

  public LaunchScormInteractor_Factory(Provider<ScormRepository> scormRepositoryProvider,
      Provider<ScormAttemptRepository> scormAttemptRepositoryProvider,
      Provider<ScormAttemptTemplateRepository> scormAttemptTemplateRepositoryProvider,
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<AttemptRepository> attemptRepositoryProvider,
      Provider<CoursePlayerRepository> coursePlayerRepositoryProvider,
      Provider<HeartbeatHelper> heartbeatHelperProvider) {
    this.scormRepositoryProvider = scormRepositoryProvider;
    this.scormAttemptRepositoryProvider = scormAttemptRepositoryProvider;
    this.scormAttemptTemplateRepositoryProvider = scormAttemptTemplateRepositoryProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.attemptRepositoryProvider = attemptRepositoryProvider;
    this.coursePlayerRepositoryProvider = coursePlayerRepositoryProvider;
    this.heartbeatHelperProvider = heartbeatHelperProvider;
  }

  /**
   * The seven providers are resolved left to right in parameter order, ScormRepository first and
   * HeartbeatHelper last, and a new interactor is built on every call; if any provider throws, no
   * interactor is created.
   */
  @Override
  public LaunchScormInteractor get() {
    return newInstance(scormRepositoryProvider.get(), scormAttemptRepositoryProvider.get(), scormAttemptTemplateRepositoryProvider.get(), accountRepositoryProvider.get(), attemptRepositoryProvider.get(), coursePlayerRepositoryProvider.get(), heartbeatHelperProvider.get());
  }

  /**
   * Only wraps the providers; nothing is resolved until get is called.
   */
  public static LaunchScormInteractor_Factory create(
      Provider<ScormRepository> scormRepositoryProvider,
      Provider<ScormAttemptRepository> scormAttemptRepositoryProvider,
      Provider<ScormAttemptTemplateRepository> scormAttemptTemplateRepositoryProvider,
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<AttemptRepository> attemptRepositoryProvider,
      Provider<CoursePlayerRepository> coursePlayerRepositoryProvider,
      Provider<HeartbeatHelper> heartbeatHelperProvider) {
    return new LaunchScormInteractor_Factory(scormRepositoryProvider, scormAttemptRepositoryProvider, scormAttemptTemplateRepositoryProvider, accountRepositoryProvider, attemptRepositoryProvider, coursePlayerRepositoryProvider, heartbeatHelperProvider);
  }

  /**
   * Passes its seven arguments straight through in the same order, so a caller supplies them
   * exactly as the interactor's constructor lists them.
   */
  public static LaunchScormInteractor newInstance(ScormRepository scormRepository,
      ScormAttemptRepository scormAttemptRepository,
      ScormAttemptTemplateRepository scormAttemptTemplateRepository,
      AccountRepository accountRepository, AttemptRepository attemptRepository,
      CoursePlayerRepository coursePlayerRepository, HeartbeatHelper heartbeatHelper) {
    return new LaunchScormInteractor(scormRepository, scormAttemptRepository, scormAttemptTemplateRepository, accountRepository, attemptRepository, coursePlayerRepository, heartbeatHelper);
  }
}
