/*
 * Dagger factory with no dependencies. create() returns one shared factory from a lazily loaded
 * holder class, and each get() builds a new RealmInstanceProviderImpl.
 */
package com.m360.android.core.offline.data.realm;

import dagger.internal.Factory;

public final class RealmInstanceProviderImpl_Factory implements Factory<RealmInstanceProviderImpl> {
  @Override
  public RealmInstanceProviderImpl get() {
    return newInstance();
  }

  public static RealmInstanceProviderImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RealmInstanceProviderImpl newInstance() {
    return new RealmInstanceProviderImpl();
  }

  private static final class InstanceHolder {
    private static final RealmInstanceProviderImpl_Factory INSTANCE = new RealmInstanceProviderImpl_Factory();
  }
}
