/*
 * Dagger factory for ModelToRealmCompanyMapper. get builds a new mapper each time, while create
 * returns one factory shared through a lazily initialised holder.
 */
package com.m360.android.core.company.data.realm.mapper;

import dagger.internal.Factory;

public final class ModelToRealmCompanyMapper_Factory implements Factory<ModelToRealmCompanyMapper> {
  @Override
  public ModelToRealmCompanyMapper get() {
    return newInstance();
  }

  public static ModelToRealmCompanyMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ModelToRealmCompanyMapper newInstance() {
    return new ModelToRealmCompanyMapper();
  }

  private static final class InstanceHolder {
    private static final ModelToRealmCompanyMapper_Factory INSTANCE = new ModelToRealmCompanyMapper_Factory();
  }
}
