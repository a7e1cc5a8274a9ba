/*
 * Dagger factory for RealmToModelCompanyMapper. get builds a new mapper each time, while create
 * returns one factory shared through a lazily initialised holder.
 */
package com.m360.android.core.company.data.realm.mapper;

import dagger.internal.Factory;

public final class RealmToModelCompanyMapper_Factory implements Factory<RealmToModelCompanyMapper> {
  @Override
  public RealmToModelCompanyMapper get() {
    return newInstance();
  }

  public static RealmToModelCompanyMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RealmToModelCompanyMapper newInstance() {
    return new RealmToModelCompanyMapper();
  }

  private static final class InstanceHolder {
    private static final RealmToModelCompanyMapper_Factory INSTANCE = new RealmToModelCompanyMapper_Factory();
  }
}
