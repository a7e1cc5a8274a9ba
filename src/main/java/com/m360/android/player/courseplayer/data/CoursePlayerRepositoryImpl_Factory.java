/*
 * Builds CoursePlayerRepositoryImpl, which has no dependencies, so the factory holds no providers.
 */
package com.m360.android.player.courseplayer.data;

import dagger.internal.Factory;

public final class CoursePlayerRepositoryImpl_Factory implements Factory<CoursePlayerRepositoryImpl> {
  @Override
  public CoursePlayerRepositoryImpl get() {
    return newInstance();
  }

  public static CoursePlayerRepositoryImpl_Factory create() {
    // Every create() returns one shared factory, made when the holder class is first used. get()
    // still returns a new repository each time.
    return InstanceHolder.INSTANCE;
  }

  public static CoursePlayerRepositoryImpl newInstance() {
    return new CoursePlayerRepositoryImpl();
  }

  private static final class InstanceHolder {
    private static final CoursePlayerRepositoryImpl_Factory INSTANCE = new CoursePlayerRepositoryImpl_Factory();
  }
}
