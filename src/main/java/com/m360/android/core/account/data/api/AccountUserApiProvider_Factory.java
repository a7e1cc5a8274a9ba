/*
 * Dagger factory for AccountUserApiProvider. That class takes providers, not built values, for the
 * main API and the offline API.
 */
package com.m360.android.core.account.data.api;

import com.m360.android.core.network.apiinterface.Service360Interface;
import com.m360.android.core.offline.data.api.OfflineApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccountUserApiProvider_Factory implements Factory<AccountUserApiProvider> {
  private final Provider<Service360Interface> backendProvider;

  private final Provider<OfflineApi> offlineApiProvider;

  public AccountUserApiProvider_Factory(Provider<Service360Interface> backendProvider, Provider<OfflineApi> offlineApiProvider) {
    this.backendProvider = backendProvider;
    this.offlineApiProvider = offlineApiProvider;
  }

  @Override
  public AccountUserApiProvider get() {
    // The providers themselves are passed on, not their values, so neither API is built here.
    // AccountUserApiProvider calls get on the main one only inside getAccountUser.
    return newInstance(backendProvider, offlineApiProvider);
  }

  public static AccountUserApiProvider_Factory create(Provider<Service360Interface> backendProvider, Provider<OfflineApi> offlineApiProvider) {
    return new AccountUserApiProvider_Factory(backendProvider, offlineApiProvider);
  }

  public static AccountUserApiProvider newInstance(Provider<Service360Interface> backend, Provider<OfflineApi> offlineApi) {
    return new AccountUserApiProvider(backend, offlineApi);
  }
}
