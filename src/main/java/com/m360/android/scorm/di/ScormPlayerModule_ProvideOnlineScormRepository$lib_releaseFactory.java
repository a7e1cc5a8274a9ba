/*
 * Builds the online package repository from a base URL string. get() resolves the String provider
 * and passes it to the module method, rejecting a null result. OnlineScormRepository uses the base
 * as given: base B and id 42 give "B/42/", so a base that already ends in "/" yields a double
 * slash.
 */
package com.m360.android.scorm.di;

import com.m360.android.scorm.data.resource.OnlineScormRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ScormPlayerModule_ProvideOnlineScormRepository$lib_releaseFactory implements Factory<OnlineScormRepository> {
  private final Provider<String> scormBaseUrlProvider;

  public ScormPlayerModule_ProvideOnlineScormRepository$lib_releaseFactory(
      Provider<String> scormBaseUrlProvider) {
    this.scormBaseUrlProvider = scormBaseUrlProvider;
  }

  @Override
  public OnlineScormRepository get() {
    return provideOnlineScormRepository(scormBaseUrlProvider.get());
  }

  public static ScormPlayerModule_ProvideOnlineScormRepository$lib_releaseFactory create(
      Provider<String> scormBaseUrlProvider) {
    return new ScormPlayerModule_ProvideOnlineScormRepository$lib_releaseFactory(scormBaseUrlProvider);
  }

  public static OnlineScormRepository provideOnlineScormRepository(String scormBaseUrl) {
    return Preconditions.checkNotNullFromProvides(ScormPlayerModule.provideOnlineScormRepository$m360_android(scormBaseUrl));
  }
}
