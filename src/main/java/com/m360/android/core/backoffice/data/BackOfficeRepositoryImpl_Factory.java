/*
 * Dagger factory for BackOfficeRepositoryImpl. It holds providers for the application and the back
 * office API, and each get builds a fresh repository from them. create wraps given providers into
 * a factory, and newInstance builds straight from values already in hand.
 */
package com.m360.android.core.backoffice.data;

import android.app.Application;

import com.m360.android.core.backoffice.data.api.BackOfficeApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BackOfficeRepositoryImpl_Factory implements Factory<BackOfficeRepositoryImpl> {
  private final Provider<Application> applicationProvider;

  private final Provider<BackOfficeApi> backOfficeApiProvider;

  public BackOfficeRepositoryImpl_Factory(Provider<Application> applicationProvider, Provider<BackOfficeApi> backOfficeApiProvider) {
    this.applicationProvider = applicationProvider;
    this.backOfficeApiProvider = backOfficeApiProvider;
  }

  @Override
  public BackOfficeRepositoryImpl get() {
    // Both providers are queried here, at every get, rather than when the factory is made. The
    // arguments follow the constructor's order: application first, API second.
    return newInstance(applicationProvider.get(), backOfficeApiProvider.get());
  }

  public static BackOfficeRepositoryImpl_Factory create(Provider<Application> applicationProvider, Provider<BackOfficeApi> backOfficeApiProvider) {
    return new BackOfficeRepositoryImpl_Factory(applicationProvider, backOfficeApiProvider);
  }

  public static BackOfficeRepositoryImpl newInstance(Application application, BackOfficeApi backOfficeApi) {
    return new BackOfficeRepositoryImpl(application, backOfficeApi);
  }
}
