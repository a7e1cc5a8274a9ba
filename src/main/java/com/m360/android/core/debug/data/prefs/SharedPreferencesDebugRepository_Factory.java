/*
 * Builds SharedPreferencesDebugRepository instances for Dagger from an Application provider. Each
 * get() makes a new repository.
 */
package com.m360.android.core.debug.data.prefs;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SharedPreferencesDebugRepository_Factory implements Factory<SharedPreferencesDebugRepository> {
  private final Provider<Application> contextProvider;

  public SharedPreferencesDebugRepository_Factory(Provider<Application> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPreferencesDebugRepository get() {
    return newInstance(contextProvider.get());
  }

  public static SharedPreferencesDebugRepository_Factory create(
      Provider<Application> contextProvider) {
    return new SharedPreferencesDebugRepository_Factory(contextProvider);
  }

  /**
   * The Application serves as the Context, so the lazily opened preferences don't depend on an
   * activity's context.
   */
  public static SharedPreferencesDebugRepository newInstance(Application context) {
    return new SharedPreferencesDebugRepository(context);
  }
}
