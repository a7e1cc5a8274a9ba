/*
 * Builds AppNetworkChecker objects for injection from a Context provider; each get call asks the
 * provider for a Context and constructs a fresh checker, keeping no instance between calls.
 */
package com.m360.android.core.utils.network;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppNetworkChecker_Factory implements Factory<AppNetworkChecker> {
  private final Provider<Context> contextProvider;

  public AppNetworkChecker_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AppNetworkChecker get() {
    // The provider is read on every call, so the checker gets whatever Context it yields at that
    // moment.
    return newInstance(contextProvider.get());
  }

  public static AppNetworkChecker_Factory create(Provider<Context> contextProvider) {
    return new AppNetworkChecker_Factory(contextProvider);
  }

  public static AppNetworkChecker newInstance(Context context) {
    return new AppNetworkChecker(context);
  }
}
