/*
 * Dagger factory for the PackageManager. Each get asks the Provider for the Application and
 * returns its packageManager through DeepLinkModule.
 */
package com.m360.android.navigation.deeplink.di;

import android.app.Application;
import android.content.pm.PackageManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DeepLinkModule_ProvidePackageManagerFactory implements Factory<PackageManager> {
  private final Provider<Application> applicationProvider;

  public DeepLinkModule_ProvidePackageManagerFactory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public PackageManager get() {
    return providePackageManager(applicationProvider.get());
  }

  /**
   * Static factory; the Application is fetched only when get runs.
   */
  public static DeepLinkModule_ProvidePackageManagerFactory create(Provider<Application> applicationProvider) {
    return new DeepLinkModule_ProvidePackageManagerFactory(applicationProvider);
  }

  public static PackageManager providePackageManager(Application application) {
    // A null from the module fails here with a NullPointerException rather than reaching
    // BrowserIntentChooserImpl.
    return Preconditions.checkNotNullFromProvides(DeepLinkModule.providePackageManager(application));
  }
}
