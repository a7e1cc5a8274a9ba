/*
 * Dagger factory for CachedSearchFilterRepository. create returns one shared factory, but every
 * get builds a new repository with its own empty selection.
 */
package com.m360.android.search.data.cache;

import dagger.internal.Factory;

public final class CachedSearchFilterRepository_Factory implements Factory<CachedSearchFilterRepository> {
  @Override
  public CachedSearchFilterRepository get() {
    return newInstance();
  }

  public static CachedSearchFilterRepository_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CachedSearchFilterRepository newInstance() {
    return new CachedSearchFilterRepository();
  }

  private static final class InstanceHolder {
    private static final CachedSearchFilterRepository_Factory INSTANCE = new CachedSearchFilterRepository_Factory();
  }
}
