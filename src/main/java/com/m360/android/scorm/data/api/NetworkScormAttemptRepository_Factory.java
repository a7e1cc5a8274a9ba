/*
 * Supplies NetworkScormAttemptRepository instances for dependency injection from a provider of
 * ScormApi.
 */
package com.m360.android.scorm.data.api;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NetworkScormAttemptRepository_Factory implements Factory<NetworkScormAttemptRepository> {
  private final Provider<ScormApi> scormApiProvider;

  public NetworkScormAttemptRepository_Factory(Provider<ScormApi> scormApiProvider) {
    this.scormApiProvider = scormApiProvider;
  }

  /**
   * Asks the provider for a ScormApi on every call and wraps it in a new repository.
   */
  @Override
  public NetworkScormAttemptRepository get() {
    return newInstance(scormApiProvider.get());
  }

  public static NetworkScormAttemptRepository_Factory create(Provider<ScormApi> scormApiProvider) {
    return new NetworkScormAttemptRepository_Factory(scormApiProvider);
  }

  public static NetworkScormAttemptRepository newInstance(ScormApi scormApi) {
    return new NetworkScormAttemptRepository(scormApi);
  }
}
