/*
 * Supplies DurationMapper, which has no dependencies. create() returns the one shared factory held
 * in InstanceHolder, built on first use, while get() still builds a new mapper on each call.
 */
package com.m360.android.core.training.mapper;

import dagger.internal.Factory;

public final class DurationMapper_Factory implements Factory<DurationMapper> {
  @Override
  public DurationMapper get() {
    return newInstance();
  }

  public static DurationMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DurationMapper newInstance() {
    return new DurationMapper();
  }

  private static final class InstanceHolder {
    private static final DurationMapper_Factory INSTANCE = new DurationMapper_Factory();
  }
}
