/*
 * Dagger factory for NetworkCompanyDataSource. It holds a CompanyApi provider and asks it on each
 * get, so every get builds a new data source. create wraps a provider, and newInstance takes an
 * API already in hand.
 */
package com.m360.android.core.company.data.api;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NetworkCompanyDataSource_Factory implements Factory<NetworkCompanyDataSource> {
  private final Provider<CompanyApi> companyApiProvider;

  public NetworkCompanyDataSource_Factory(Provider<CompanyApi> companyApiProvider) {
    this.companyApiProvider = companyApiProvider;
  }

  @Override
  public NetworkCompanyDataSource get() {
    return newInstance(companyApiProvider.get());
  }

  public static NetworkCompanyDataSource_Factory create(Provider<CompanyApi> companyApiProvider) {
    return new NetworkCompanyDataSource_Factory(companyApiProvider);
  }

  public static NetworkCompanyDataSource newInstance(CompanyApi companyApi) {
    return new NetworkCompanyDataSource(companyApi);
  }
}
