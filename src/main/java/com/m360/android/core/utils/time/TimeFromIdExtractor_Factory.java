/*
 * Supplies dependency-free TimeFromIdExtractor objects; all callers of create share one factory.
 */
package com.m360.android.core.utils.time;

import dagger.internal.Factory;

public final class TimeFromIdExtractor_Factory implements Factory<TimeFromIdExtractor> {
  @Override
  public TimeFromIdExtractor get() {
    return newInstance();
  }

  public static TimeFromIdExtractor_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TimeFromIdExtractor newInstance() {
    return new TimeFromIdExtractor();
  }

  /**
   * Class initialisation of this holder, on first access, creates the shared factory once.
   */
  private static final class InstanceHolder {
    private static final TimeFromIdExtractor_Factory INSTANCE = new TimeFromIdExtractor_Factory();
  }
}
