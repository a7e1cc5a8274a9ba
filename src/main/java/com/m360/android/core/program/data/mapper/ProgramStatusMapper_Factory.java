/*
 * Dagger factory for ProgramStatusMapper: it keeps a UserAttemptMapper provider and, on each get,
 * builds a new status mapper around the instance that provider returns.
 */
package com.m360.android.core.program.data.mapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProgramStatusMapper_Factory implements Factory<ProgramStatusMapper> {
  private final Provider<UserAttemptMapper> userAttemptMapperProvider;

  public ProgramStatusMapper_Factory(Provider<UserAttemptMapper> userAttemptMapperProvider) {
    this.userAttemptMapperProvider = userAttemptMapperProvider;
  }

  @Override
  public ProgramStatusMapper get() {
    return newInstance(userAttemptMapperProvider.get());
  }

  /**
   * create only wraps the provider; no mapper exists until get.
   */
  public static ProgramStatusMapper_Factory create(Provider<UserAttemptMapper> userAttemptMapperProvider) {
    return new ProgramStatusMapper_Factory(userAttemptMapperProvider);
  }

  public static ProgramStatusMapper newInstance(UserAttemptMapper userAttemptMapper) {
    return new ProgramStatusMapper(userAttemptMapper);
  }
}
