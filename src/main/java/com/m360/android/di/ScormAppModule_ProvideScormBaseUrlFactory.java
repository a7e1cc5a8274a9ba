/*
 * Produces the scormBaseUrl string by appending scorm to the Api's baseUrl with no separator, so a
 * base ending in a slash, such as ".../", gives ".../scorm". The Api is resolved on every get().
 */
package com.m360.android.di;

import com.m360.android.core.network.api.Api;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ScormAppModule_ProvideScormBaseUrlFactory implements Factory<String> {
  private final Provider<Api> apiProvider;

  public ScormAppModule_ProvideScormBaseUrlFactory(Provider<Api> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public String get() {
    return provideScormBaseUrl(apiProvider.get());
  }

  public static ScormAppModule_ProvideScormBaseUrlFactory create(Provider<Api> apiProvider) {
    return new ScormAppModule_ProvideScormBaseUrlFactory(apiProvider);
  }

  public static String provideScormBaseUrl(Api api) {
    return Preconditions.checkNotNullFromProvides(ScormAppModule.provideScormBaseUrl(api));
  }
}
