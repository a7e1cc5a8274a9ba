/*
 * Dagger factory for CachedCompanyRepository. It keeps providers for the network and Realm data
 * sources and asks both on each get, so every get builds a new repository from whatever they
 * return. create wraps providers into a factory, and newInstance builds straight from data sources
 * already in hand.
 */
package com.m360.android.core.company.data.cached;

import com.m360.android.core.company.data.api.NetworkCompanyDataSource;
import com.m360.android.core.company.data.realm.RealmCompanyDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CachedCompanyRepository_Factory implements Factory<CachedCompanyRepository> {
  private final Provider<NetworkCompanyDataSource> networkDataSourceProvider;

  private final Provider<RealmCompanyDataSource> realmDataSourceProvider;

  public CachedCompanyRepository_Factory(Provider<NetworkCompanyDataSource> networkDataSourceProvider, Provider<RealmCompanyDataSource> realmDataSourceProvider) {
    this.networkDataSourceProvider = networkDataSourceProvider;
    this.realmDataSourceProvider = realmDataSourceProvider;
  }

  @Override
  public CachedCompanyRepository get() {
    // The arguments follow the constructor's order: network source first, Realm source second.
    return newInstance(networkDataSourceProvider.get(), realmDataSourceProvider.get());
  }

  public static CachedCompanyRepository_Factory create(Provider<NetworkCompanyDataSource> networkDataSourceProvider, Provider<RealmCompanyDataSource> realmDataSourceProvider) {
    return new CachedCompanyRepository_Factory(networkDataSourceProvider, realmDataSourceProvider);
  }

  public static CachedCompanyRepository newInstance(NetworkCompanyDataSource networkDataSource, RealmCompanyDataSource realmDataSource) {
    return new CachedCompanyRepository(networkDataSource, realmDataSource);
  }
}
