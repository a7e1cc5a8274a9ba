/*
 * Dagger factory for AchievementDaggerHelper, which takes no dependencies.
 */
package com.m360.android.achievements.di;

import dagger.internal.Factory;

public final class AchievementDaggerHelper_Factory implements Factory<AchievementDaggerHelper> {
  @Override
  public AchievementDaggerHelper get() {
    return newInstance();
  }

  public static AchievementDaggerHelper_Factory create() {
    // create always returns the single factory that InstanceHolder builds on first use, but each
    // get still builds a new helper.
    return InstanceHolder.INSTANCE;
  }

  public static AchievementDaggerHelper newInstance() {
    return new AchievementDaggerHelper();
  }

  private static final class InstanceHolder {
    private static final AchievementDaggerHelper_Factory INSTANCE = new AchievementDaggerHelper_Factory();
  }
}
