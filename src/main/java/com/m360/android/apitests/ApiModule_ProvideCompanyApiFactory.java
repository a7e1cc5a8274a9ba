/*
 * Supplies CompanyApi, created by ApiModule.provideCompanyApi from the Api that apiProvider
 * returns. This factory keeps no result, so each get repeats the provider call and the creation.
 */
package com.m360.android.apitests;

import com.m360.android.core.network.api.Api;
import com.m360.android.core.company.data.api.CompanyApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApiModule_ProvideCompanyApiFactory implements Factory<CompanyApi> {
  private final ApiModule module;

  private final Provider<Api> apiProvider;

  public ApiModule_ProvideCompanyApiFactory(ApiModule module, Provider<Api> apiProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
  }

  @Override
  public CompanyApi get() {
    return provideCompanyApi(module, apiProvider.get());
  }

  public static ApiModule_ProvideCompanyApiFactory create(ApiModule module,
      Provider<Api> apiProvider) {
    return new ApiModule_ProvideCompanyApiFactory(module, apiProvider);
  }

  public static CompanyApi provideCompanyApi(ApiModule instance, Api api) {
    // A null from the module makes checkNotNullFromProvides throw NullPointerException, so a
    // consumer never receives null.
    return Preconditions.checkNotNullFromProvides(instance.provideCompanyApi(api));
  }
}
