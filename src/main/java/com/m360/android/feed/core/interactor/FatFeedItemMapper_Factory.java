/*
 * Builds FatFeedItemMapper for Dagger. The mapper takes no arguments, so one shared factory, made
 * lazily by the holder class, is returned by every create().
 */
package com.m360.android.feed.core.interactor;

import dagger.internal.Factory;

public final class FatFeedItemMapper_Factory implements Factory<FatFeedItemMapper> {
  @Override
  public FatFeedItemMapper get() {
    return newInstance();
  }

  public static FatFeedItemMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FatFeedItemMapper newInstance() {
    return new FatFeedItemMapper();
  }

  private static final class InstanceHolder {
    private static final FatFeedItemMapper_Factory INSTANCE = new FatFeedItemMapper_Factory();
  }
}
