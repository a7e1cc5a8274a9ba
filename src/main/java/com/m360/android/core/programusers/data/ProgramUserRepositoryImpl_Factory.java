/*
 * Builds ProgramUserRepositoryImpl for Dagger from a stored provider of the network data source;
 * get() asks that provider on each call and passes the result to newInstance.
 */
package com.m360.android.core.programusers.data;

import com.m360.android.core.programusers.data.api.ProgramUserNetworkDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProgramUserRepositoryImpl_Factory implements Factory<ProgramUserRepositoryImpl> {
  private final Provider<ProgramUserNetworkDataSource> networkDataSourceProvider;

  public ProgramUserRepositoryImpl_Factory(Provider<ProgramUserNetworkDataSource> networkDataSourceProvider) {
    this.networkDataSourceProvider = networkDataSourceProvider;
  }

  @Override
  public ProgramUserRepositoryImpl get() {
    // Every call yields a new repository, and whether those repositories share one data source
    // depends on how the provider is scoped.
    return newInstance(networkDataSourceProvider.get());
  }

  public static ProgramUserRepositoryImpl_Factory create(Provider<ProgramUserNetworkDataSource> networkDataSourceProvider) {
    return new ProgramUserRepositoryImpl_Factory(networkDataSourceProvider);
  }

  public static ProgramUserRepositoryImpl newInstance(ProgramUserNetworkDataSource networkDataSource) {
    return new ProgramUserRepositoryImpl(networkDataSource);
  }
}
