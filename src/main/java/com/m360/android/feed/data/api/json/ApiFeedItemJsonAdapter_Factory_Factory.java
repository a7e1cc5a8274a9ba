/*
 * Dagger factory for the JSON adapter factory, which has no dependencies. create returns one
 * shared instance kept in a holder class that loads on first use, while get and newInstance build
 * a new Factory on each call.
 */
package com.m360.android.feed.data.api.json;

import dagger.internal.Factory;

public final class ApiFeedItemJsonAdapter_Factory_Factory implements Factory<ApiFeedItemJsonAdapter.Factory> {
  @Override
  public ApiFeedItemJsonAdapter.Factory get() {
    return newInstance();
  }

  public static ApiFeedItemJsonAdapter_Factory_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ApiFeedItemJsonAdapter.Factory newInstance() {
    return new ApiFeedItemJsonAdapter.Factory();
  }

  private static final class InstanceHolder {
    private static final ApiFeedItemJsonAdapter_Factory_Factory INSTANCE = new ApiFeedItemJsonAdapter_Factory_Factory();
  }
}
