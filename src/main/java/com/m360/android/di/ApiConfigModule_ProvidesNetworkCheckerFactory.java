/*
 * Exposes the app's AppNetworkChecker under the shared NetworkChecker type, so code that asks for
 * NetworkChecker gets whatever the module derives from the Android checker. get() resolves the
 * checker from its provider each time and runs it through providesNetworkChecker.
 */
package com.m360.android.di;

import com.m360.android.core.utils.network.AppNetworkChecker;
import com.m360.mobile.util.network.NetworkChecker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApiConfigModule_ProvidesNetworkCheckerFactory implements Factory<NetworkChecker> {
  private final ApiConfigModule module;

  private final Provider<AppNetworkChecker> appNetworkCheckerProvider;

  public ApiConfigModule_ProvidesNetworkCheckerFactory(ApiConfigModule module, Provider<AppNetworkChecker> appNetworkCheckerProvider) {
    this.module = module;
    this.appNetworkCheckerProvider = appNetworkCheckerProvider;
  }

  @Override
  public NetworkChecker get() {
    return providesNetworkChecker(module, appNetworkCheckerProvider.get());
  }

  public static ApiConfigModule_ProvidesNetworkCheckerFactory create(ApiConfigModule module, Provider<AppNetworkChecker> appNetworkCheckerProvider) {
    return new ApiConfigModule_ProvidesNetworkCheckerFactory(module, appNetworkCheckerProvider);
  }

  public static NetworkChecker providesNetworkChecker(ApiConfigModule instance, AppNetworkChecker appNetworkChecker) {
    // The null check turns a missing checker into an immediate NullPointerException at injection
    // rather than at first use.
    return Preconditions.checkNotNullFromProvides(instance.providesNetworkChecker(appNetworkChecker));
  }
}
