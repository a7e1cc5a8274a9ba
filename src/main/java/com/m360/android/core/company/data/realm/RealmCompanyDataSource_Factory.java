/*
 * Dagger factory for RealmCompanyDataSource. It holds providers for the two company mappers, one
 * for each direction, and asks both on each get, so every get returns a new data source. create
 * wraps providers into a factory, and newInstance builds from mappers already in hand.
 */
package com.m360.android.core.company.data.realm;

import com.m360.android.core.company.data.realm.mapper.ModelToRealmCompanyMapper;
import com.m360.android.core.company.data.realm.mapper.RealmToModelCompanyMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RealmCompanyDataSource_Factory implements Factory<RealmCompanyDataSource> {
  private final Provider<RealmToModelCompanyMapper> realmToModelMapperProvider;

  private final Provider<ModelToRealmCompanyMapper> modelToRealmMapperProvider;

  public RealmCompanyDataSource_Factory(Provider<RealmToModelCompanyMapper> realmToModelMapperProvider, Provider<ModelToRealmCompanyMapper> modelToRealmMapperProvider) {
    this.realmToModelMapperProvider = realmToModelMapperProvider;
    this.modelToRealmMapperProvider = modelToRealmMapperProvider;
  }

  @Override
  public RealmCompanyDataSource get() {
    // The read mapper comes first and the write mapper second, matching the constructor. Because
    // the two are distinct classes, swapping them would not compile.
    return newInstance(realmToModelMapperProvider.get(), modelToRealmMapperProvider.get());
  }

  public static RealmCompanyDataSource_Factory create(Provider<RealmToModelCompanyMapper> realmToModelMapperProvider, Provider<ModelToRealmCompanyMapper> modelToRealmMapperProvider) {
    return new RealmCompanyDataSource_Factory(realmToModelMapperProvider, modelToRealmMapperProvider);
  }

  public static RealmCompanyDataSource newInstance(RealmToModelCompanyMapper realmToModelMapper, ModelToRealmCompanyMapper modelToRealmMapper) {
    return new RealmCompanyDataSource(realmToModelMapper, modelToRealmMapper);
  }
}
