/*
 * Builds LanguageInterceptor for Dagger. get() reads the LocaleFinder provider on each call and
 * passes the value to newInstance, which calls the constructor. create() only wraps a provider,
 * and newInstance builds from a finder already in hand.
 */
package com.m360.android.core.network.interceptor;

import com.m360.android.core.utils.LocaleFinder;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LanguageInterceptor_Factory implements Factory<LanguageInterceptor> {
  private final Provider<LocaleFinder> localeFinderProvider;

  public LanguageInterceptor_Factory(Provider<LocaleFinder> localeFinderProvider) {
    this.localeFinderProvider = localeFinderProvider;
  }

  @Override
  public LanguageInterceptor get() {
    return newInstance(localeFinderProvider.get());
  }

  public static LanguageInterceptor_Factory create(Provider<LocaleFinder> localeFinderProvider) {
    return new LanguageInterceptor_Factory(localeFinderProvider);
  }

  public static LanguageInterceptor newInstance(LocaleFinder localeFinder) {
    return new LanguageInterceptor(localeFinder);
  }
}
