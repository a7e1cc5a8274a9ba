/*
 * Dagger factory for ModuleMapper, which needs no dependencies: create returns one shared factory,
 * and each get builds a new mapper.
 */
package com.m360.android.core.program.data.mapper;

import dagger.internal.Factory;

public final class ModuleMapper_Factory implements Factory<ModuleMapper> {
  @Override
  public ModuleMapper get() {
    return newInstance();
  }

  public static ModuleMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ModuleMapper newInstance() {
    return new ModuleMapper();
  }

  private static final class InstanceHolder {
    private static final ModuleMapper_Factory INSTANCE = new ModuleMapper_Factory();
  }
}
