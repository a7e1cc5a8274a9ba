/*
 * Creates UserHeaderUiModelMapper objects for Dagger from a single UserImageFactory provider; get
 * resolves the provider and passes the result to newInstance.
 */
package com.m360.android.profile.userprofile.ui;

import com.m360.android.core.user.ui.image.UserImageFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserHeaderUiModelMapper_Factory implements Factory<UserHeaderUiModelMapper> {
  private final Provider<UserImageFactory> userImageFactoryProvider;

  public UserHeaderUiModelMapper_Factory(Provider<UserImageFactory> userImageFactoryProvider) {
    this.userImageFactoryProvider = userImageFactoryProvider;
  }

  /**
   * Each call resolves the provider again and returns a fresh mapper, so nothing is cached between
   * calls.
   */
  @Override
  public UserHeaderUiModelMapper get() {
    return newInstance(userImageFactoryProvider.get());
  }

  /**
   * Equivalent to the constructor; it only wraps the given provider.
   */
  public static UserHeaderUiModelMapper_Factory create(
      Provider<UserImageFactory> userImageFactoryProvider) {
    return new UserHeaderUiModelMapper_Factory(userImageFactoryProvider);
  }

  public static UserHeaderUiModelMapper newInstance(UserImageFactory userImageFactory) {
    return new UserHeaderUiModelMapper(userImageFactory);
  }
}
