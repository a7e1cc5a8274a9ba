/*
 * Supplies RealmScormAttemptTemplateRepository instances for dependency injection from a provider
 * of the learner-name lookup.
 */
package com.m360.android.scorm.data.realm;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RealmScormAttemptTemplateRepository_Factory implements Factory<RealmScormAttemptTemplateRepository> {
  private final Provider<? extends ScormUserNameProvider> userNameProvider;

  public RealmScormAttemptTemplateRepository_Factory(
      Provider<? extends ScormUserNameProvider> userNameProvider) {
    this.userNameProvider = userNameProvider;
  }

  /**
   * Takes a ScormUserNameProvider from the provider on each call and builds a new repository
   * around it. The wildcard type lets a provider of any implementation be passed in.
   */
  @Override
  public RealmScormAttemptTemplateRepository get() {
    return newInstance(userNameProvider.get());
  }

  public static RealmScormAttemptTemplateRepository_Factory create(
      Provider<? extends ScormUserNameProvider> userNameProvider) {
    return new RealmScormAttemptTemplateRepository_Factory(userNameProvider);
  }

  public static RealmScormAttemptTemplateRepository newInstance(
      ScormUserNameProvider userNameProvider) {
    return new RealmScormAttemptTemplateRepository(userNameProvider);
  }
}
