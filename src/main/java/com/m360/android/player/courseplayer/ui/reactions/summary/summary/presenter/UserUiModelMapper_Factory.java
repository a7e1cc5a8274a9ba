/*
 * Dagger factory for UserUiModelMapper: each get fetches a UserImageFactory from the stored
 * provider and builds a new mapper with it through newInstance, while create and newInstance let
 * callers wire the factory or construct a mapper without a provider.
 */
package com.m360.android.player.courseplayer.ui.reactions.summary.summary.presenter;

import com.m360.android.core.user.ui.image.UserImageFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserUiModelMapper_Factory implements Factory<UserUiModelMapper> {
  private final Provider<UserImageFactory> userImageFactoryProvider;

  public UserUiModelMapper_Factory(Provider<UserImageFactory> userImageFactoryProvider) {
    this.userImageFactoryProvider = userImageFactoryProvider;
  }

  @Override
  public UserUiModelMapper get() {
    return newInstance(userImageFactoryProvider.get());
  }

  public static UserUiModelMapper_Factory create(
      Provider<UserImageFactory> userImageFactoryProvider) {
    return new UserUiModelMapper_Factory(userImageFactoryProvider);
  }

  public static UserUiModelMapper newInstance(UserImageFactory userImageFactory) {
    return new UserUiModelMapper(userImageFactory);
  }
}
