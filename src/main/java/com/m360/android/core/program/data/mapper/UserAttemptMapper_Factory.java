/*
 * Dagger factory for the dependency-free UserAttemptMapper: create always returns one shared
 * factory, and each get builds a new mapper.
 */
package com.m360.android.core.program.data.mapper;

import dagger.internal.Factory;

public final class UserAttemptMapper_Factory implements Factory<UserAttemptMapper> {
  @Override
  public UserAttemptMapper get() {
    return newInstance();
  }

  public static UserAttemptMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static UserAttemptMapper newInstance() {
    return new UserAttemptMapper();
  }

  /**
   * The holder class defers building that shared factory until it is first used.
   */
  private static final class InstanceHolder {
    private static final UserAttemptMapper_Factory INSTANCE = new UserAttemptMapper_Factory();
  }
}
