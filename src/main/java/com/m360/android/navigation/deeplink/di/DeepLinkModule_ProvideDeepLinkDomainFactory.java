/*
 * Dagger factory for the deepLinkDomain string. get reads the string resource again through
 * DeepLinkModule on every call, with nothing cached.
 */
package com.m360.android.navigation.deeplink.di;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DeepLinkModule_ProvideDeepLinkDomainFactory implements Factory<String> {
  private final Provider<Application> applicationProvider;

  public DeepLinkModule_ProvideDeepLinkDomainFactory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public String get() {
    return provideDeepLinkDomain(applicationProvider.get());
  }

  /**
   * Wraps the Provider without calling it.
   */
  public static DeepLinkModule_ProvideDeepLinkDomainFactory create(Provider<Application> applicationProvider) {
    return new DeepLinkModule_ProvideDeepLinkDomainFactory(applicationProvider);
  }

  public static String provideDeepLinkDomain(Application application) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(DeepLinkModule.provideDeepLinkDomain(application));
  }
}
