/*
 * Builds CourseElementRealmDataSource instances for Dagger from a LocaleFinder provider. get()
 * asks the provider for a LocaleFinder and constructs a new data source with it, and create() and
 * newInstance() are static ways to reach the same steps.
 */
package com.m360.android.core.courseelement.data.realm;

import com.m360.android.core.utils.LocaleFinder;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CourseElementRealmDataSource_Factory implements Factory<CourseElementRealmDataSource> {
  private final Provider<LocaleFinder> localeFinderProvider;

  public CourseElementRealmDataSource_Factory(Provider<LocaleFinder> localeFinderProvider) {
    this.localeFinderProvider = localeFinderProvider;
  }

  @Override
  public CourseElementRealmDataSource get() {
    // Nothing is cached here, so two calls give two data sources; they share a LocaleFinder only
    // if the provider returns the same one.
    return newInstance(localeFinderProvider.get());
  }

  public static CourseElementRealmDataSource_Factory create(Provider<LocaleFinder> localeFinderProvider) {
    return new CourseElementRealmDataSource_Factory(localeFinderProvider);
  }

  public static CourseElementRealmDataSource newInstance(LocaleFinder localeFinder) {
    return new CourseElementRealmDataSource(localeFinder);
  }
}
