/*
 * Dagger factory with no dependencies. create() returns one shared factory from a holder class
 * loaded on first use, and each get() builds a new CachedOfflineRepository.
 */
package com.m360.android.core.offline.data.cache;

import dagger.internal.Factory;

public final class CachedOfflineRepository_Factory implements Factory<CachedOfflineRepository> {
  @Override
  public CachedOfflineRepository get() {
    return newInstance();
  }

  public static CachedOfflineRepository_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CachedOfflineRepository newInstance() {
    return new CachedOfflineRepository();
  }

  private static final class InstanceHolder {
    private static final CachedOfflineRepository_Factory INSTANCE = new CachedOfflineRepository_Factory();
  }
}
