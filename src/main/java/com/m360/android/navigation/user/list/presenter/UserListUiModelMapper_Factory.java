/*
 * Creates UserListUiModelMapper objects for Dagger from a single UserImageFactory provider. Each
 * get() resolves that provider and builds a new mapper through newInstance.
 */
package com.m360.android.navigation.user.list.presenter;

import com.m360.android.core.user.ui.image.UserImageFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserListUiModelMapper_Factory implements Factory<UserListUiModelMapper> {
  private final Provider<UserImageFactory> userImageFactoryProvider;

  public UserListUiModelMapper_Factory(Provider<UserImageFactory> userImageFactoryProvider) {
    this.userImageFactoryProvider = userImageFactoryProvider;
  }

  @Override
  public UserListUiModelMapper get() {
    // The image factory is fetched at call time, so it reflects whatever the provider returns
    // then.
    return newInstance(userImageFactoryProvider.get());
  }

  public static UserListUiModelMapper_Factory create(
      Provider<UserImageFactory> userImageFactoryProvider) {
    return new UserListUiModelMapper_Factory(userImageFactoryProvider);
  }

  public static UserListUiModelMapper newInstance(UserImageFactory userImageFactory) {
    return new UserListUiModelMapper(userImageFactory);
  }
}
