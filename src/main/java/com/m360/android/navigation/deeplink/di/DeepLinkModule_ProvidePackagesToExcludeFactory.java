/*
 * Dagger factory for the excluded package set. It needs no inputs, so one shared instance serves
 * every caller.
 */
package com.m360.android.navigation.deeplink.di;

import java.util.Set;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DeepLinkModule_ProvidePackagesToExcludeFactory implements Factory<Set<String>> {
  @Override
  public Set<String> get() {
    // The module builds the set again on each call.
    return providePackagesToExclude();
  }

  public static DeepLinkModule_ProvidePackagesToExcludeFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Set<String> providePackagesToExclude() {
    return Preconditions.checkNotNullFromProvides(DeepLinkModule.providePackagesToExclude());
  }

  private static final class InstanceHolder {
    /**
     * Created on first use of InstanceHolder, which is the first create call.
     */
    private static final DeepLinkModule_ProvidePackagesToExcludeFactory INSTANCE = new DeepLinkModule_ProvidePackagesToExcludeFactory();
  }
}
