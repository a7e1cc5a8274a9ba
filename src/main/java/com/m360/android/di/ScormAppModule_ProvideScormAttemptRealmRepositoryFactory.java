/*
 * Supplies the Realm-backed ScormAttemptRepository that ScormAppModule names
 * scormAttemptRealmRepository. The factory needs no inputs, so one lazily created instance is
 * shared through InstanceHolder. Even so, each get() calls the module, which constructs a new
 * RealmScormAttemptRepository.
 */
package com.m360.android.di;

import com.m360.android.scorm.core.boundary.ScormAttemptRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ScormAppModule_ProvideScormAttemptRealmRepositoryFactory implements Factory<ScormAttemptRepository> {
  @Override
  public ScormAttemptRepository get() {
    return provideScormAttemptRealmRepository();
  }

  public static ScormAppModule_ProvideScormAttemptRealmRepositoryFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ScormAttemptRepository provideScormAttemptRealmRepository() {
    return Preconditions.checkNotNullFromProvides(ScormAppModule.provideScormAttemptRealmRepository());
  }

  private static final class InstanceHolder {
    private static final ScormAppModule_ProvideScormAttemptRealmRepositoryFactory INSTANCE = new ScormAppModule_ProvideScormAttemptRealmRepositoryFactory();
  }
}
