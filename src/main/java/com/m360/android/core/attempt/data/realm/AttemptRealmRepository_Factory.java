/*
 * Dagger factory for AttemptRealmRepository, which has no dependencies. create() hands out one
 * shared factory held lazily by InstanceHolder, while every get() builds a new repository.
 */
package com.m360.android.core.attempt.data.realm;

import dagger.internal.Factory;

public final class AttemptRealmRepository_Factory implements Factory<AttemptRealmRepository> {
  @Override
  public AttemptRealmRepository get() {
    return newInstance();
  }

  public static AttemptRealmRepository_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AttemptRealmRepository newInstance() {
    return new AttemptRealmRepository();
  }

  private static final class InstanceHolder {
    private static final AttemptRealmRepository_Factory INSTANCE = new AttemptRealmRepository_Factory();
  }
}
