/*
 * Dagger factory for CachedCourseElementRepository, holding providers of the Realm and network
 * data sources. get() resolves both providers on each call and hands their instances to
 * newInstance, so each call builds a new repository. create and newInstance let callers build the
 * factory or the repository directly.
 */
package com.m360.android.core.courseelement.data;

import com.m360.android.core.courseelement.data.api.CourseElementNetworkDataSource;
import com.m360.android.core.courseelement.data.realm.CourseElementRealmDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CachedCourseElementRepository_Factory implements Factory<CachedCourseElementRepository> {
  private final Provider<CourseElementRealmDataSource> realmDataSourceProvider;

  private final Provider<CourseElementNetworkDataSource> networkDataSourceProvider;

  /**
   * Only stores the providers; nothing is resolved until get() runs.
   */
  public CachedCourseElementRepository_Factory(Provider<CourseElementRealmDataSource> realmDataSourceProvider, Provider<CourseElementNetworkDataSource> networkDataSourceProvider) {
    this.realmDataSourceProvider = realmDataSourceProvider;
    this.networkDataSourceProvider = networkDataSourceProvider;
  }

  @Override
  public CachedCourseElementRepository get() {
    // The Realm source is resolved before the network source, in the constructor's parameter
    // order.
    return newInstance(realmDataSourceProvider.get(), networkDataSourceProvider.get());
  }

  public static CachedCourseElementRepository_Factory create(Provider<CourseElementRealmDataSource> realmDataSourceProvider, Provider<CourseElementNetworkDataSource> networkDataSourceProvider) {
    return new CachedCourseElementRepository_Factory(realmDataSourceProvider, networkDataSourceProvider);
  }

  public static CachedCourseElementRepository newInstance(CourseElementRealmDataSource realmDataSource, CourseElementNetworkDataSource networkDataSource) {
    return new CachedCourseElementRepository(realmDataSource, networkDataSource);
  }
}
