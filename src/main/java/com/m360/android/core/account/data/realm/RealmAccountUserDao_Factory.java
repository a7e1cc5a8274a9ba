/*
 * Dagger factory for a DAO with no dependencies. create hands out one shared factory, held in a
 * nested class that the JVM initialises on first use, while get builds a new DAO on every call.
 */
package com.m360.android.core.account.data.realm;

import dagger.internal.Factory;

public final class RealmAccountUserDao_Factory implements Factory<RealmAccountUserDao> {
  @Override
  public RealmAccountUserDao get() {
    return newInstance();
  }

  public static RealmAccountUserDao_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RealmAccountUserDao newInstance() {
    return new RealmAccountUserDao();
  }

  private static final class InstanceHolder {
    private static final RealmAccountUserDao_Factory INSTANCE = new RealmAccountUserDao_Factory();
  }
}
