/*
 * A Dagger factory for a mapper that has no dependencies. One shared factory instance, created
 * lazily through a nested holder class, returns a new mapper on each get.
 */
package com.m360.android.feed.ui.presenter.mapper.component;

import dagger.internal.Factory;

public final class LikeToggleDataMapper_Factory implements Factory<LikeToggleDataMapper> {
  @Override
  public LikeToggleDataMapper get() {
    return newInstance();
  }

  public static LikeToggleDataMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LikeToggleDataMapper newInstance() {
    return new LikeToggleDataMapper();
  }

  private static final class InstanceHolder {
    private static final LikeToggleDataMapper_Factory INSTANCE = new LikeToggleDataMapper_Factory();
  }
}
