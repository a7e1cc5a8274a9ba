/*
 * Supplies GroupsLibraryMapper, which needs no dependencies. create() hands out the single factory
 * from InstanceHolder, initialised when first touched, and get() makes a new mapper each time.
 */
package com.m360.android.core.training.mapper;

import dagger.internal.Factory;

public final class GroupsLibraryMapper_Factory implements Factory<GroupsLibraryMapper> {
  @Override
  public GroupsLibraryMapper get() {
    return newInstance();
  }

  public static GroupsLibraryMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GroupsLibraryMapper newInstance() {
    return new GroupsLibraryMapper();
  }

  private static final class InstanceHolder {
    private static final GroupsLibraryMapper_Factory INSTANCE = new GroupsLibraryMapper_Factory();
  }
}
