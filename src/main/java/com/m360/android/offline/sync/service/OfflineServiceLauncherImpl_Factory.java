/*
 * Builds OfflineServiceLauncherImpl for Dagger from a Context provider. get() asks the provider
 * each time and returns a new launcher, while newInstance builds one from a Context already in
 * hand.
 */
package com.m360.android.offline.sync.service;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OfflineServiceLauncherImpl_Factory implements Factory<OfflineServiceLauncherImpl> {
  private final Provider<Context> contextProvider;

  /**
   * Only stores the provider; no Context is read until get() runs.
   */
  public OfflineServiceLauncherImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public OfflineServiceLauncherImpl get() {
    return newInstance(contextProvider.get());
  }

  public static OfflineServiceLauncherImpl_Factory create(Provider<Context> contextProvider) {
    return new OfflineServiceLauncherImpl_Factory(contextProvider);
  }

  public static OfflineServiceLauncherImpl newInstance(Context context) {
    return new OfflineServiceLauncherImpl(context);
  }
}
