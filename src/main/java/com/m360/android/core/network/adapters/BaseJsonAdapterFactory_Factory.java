/*
 * Provides BaseJsonAdapterFactory, whose constructor takes nothing.
 */
package com.m360.android.core.network.adapters;

import dagger.internal.Factory;

public final class BaseJsonAdapterFactory_Factory implements Factory<BaseJsonAdapterFactory> {
  @Override
  public BaseJsonAdapterFactory get() {
    // get() builds a new adapter factory on every call; only the provider itself is shared.
    return newInstance();
  }

  public static BaseJsonAdapterFactory_Factory create() {
    // Returns the single factory held by InstanceHolder.
    return InstanceHolder.INSTANCE;
  }

  public static BaseJsonAdapterFactory newInstance() {
    return new BaseJsonAdapterFactory();
  }

  private static final class InstanceHolder {
    private static final BaseJsonAdapterFactory_Factory INSTANCE = new BaseJsonAdapterFactory_Factory();
  }
}
