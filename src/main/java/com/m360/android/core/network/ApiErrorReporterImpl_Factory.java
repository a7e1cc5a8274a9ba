/*
 * Provides ApiErrorReporterImpl, whose constructor takes no arguments.
 */
package com.m360.android.core.network;

import dagger.internal.Factory;

/**
 * Has no fields or dependencies, so a single instance serves every caller.
 */
public final class ApiErrorReporterImpl_Factory implements Factory<ApiErrorReporterImpl> {
  @Override
  public ApiErrorReporterImpl get() {
    return newInstance();
  }

  public static ApiErrorReporterImpl_Factory create() {
    // create() hands out the one factory held by InstanceHolder, a class that is loaded only on
    // first use.
    return InstanceHolder.INSTANCE;
  }

  public static ApiErrorReporterImpl newInstance() {
    // Each call still builds a new reporter.
    return new ApiErrorReporterImpl();
  }

  private static final class InstanceHolder {
    private static final ApiErrorReporterImpl_Factory INSTANCE = new ApiErrorReporterImpl_Factory();
  }
}
