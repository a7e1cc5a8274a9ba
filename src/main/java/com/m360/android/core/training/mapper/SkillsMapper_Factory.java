/*
 * Supplies SkillsMapper, which has no dependencies: every create() returns the one InstanceHolder
 * factory, and each get() returns a new mapper from newInstance.
 */
package com.m360.android.core.training.mapper;

import dagger.internal.Factory;

public final class SkillsMapper_Factory implements Factory<SkillsMapper> {
  @Override
  public SkillsMapper get() {
    return newInstance();
  }

  public static SkillsMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SkillsMapper newInstance() {
    return new SkillsMapper();
  }

  private static final class InstanceHolder {
    private static final SkillsMapper_Factory INSTANCE = new SkillsMapper_Factory();
  }
}
