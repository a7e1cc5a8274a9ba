/*
 * Creates UserImageFactory instances, reading an Api from the held Provider on each get and
 * handing it to newInstance; create wraps a provider, and newInstance builds directly from an Api.
 */
package com.m360.android.core.user.ui.image;

import com.m360.android.core.network.api.Api;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserImageFactory_Factory implements Factory<UserImageFactory> {
  private final Provider<Api> apiProvider;

  public UserImageFactory_Factory(Provider<Api> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public UserImageFactory get() {
    return newInstance(apiProvider.get());
  }

  public static UserImageFactory_Factory create(Provider<Api> apiProvider) {
    return new UserImageFactory_Factory(apiProvider);
  }

  public static UserImageFactory newInstance(Api api) {
    return new UserImageFactory(api);
  }
}
