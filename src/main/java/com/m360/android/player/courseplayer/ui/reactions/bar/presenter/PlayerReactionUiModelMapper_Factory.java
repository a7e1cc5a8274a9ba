/*
 * Supplies PlayerReactionUiModelMapper instances to Dagger: the factory holds a UserImageFactory
 * provider and, on every get, pulls one image factory from it and passes it to the mapper
 * constructor through newInstance, which callers can also use directly when they already have the
 * dependency.
 */
package com.m360.android.player.courseplayer.ui.reactions.bar.presenter;

import com.m360.android.core.user.ui.image.UserImageFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PlayerReactionUiModelMapper_Factory implements Factory<PlayerReactionUiModelMapper> {
  private final Provider<UserImageFactory> userImageFactoryProvider;

  public PlayerReactionUiModelMapper_Factory(
      Provider<UserImageFactory> userImageFactoryProvider) {
    this.userImageFactoryProvider = userImageFactoryProvider;
  }

  @Override
  public PlayerReactionUiModelMapper get() {
    return newInstance(userImageFactoryProvider.get());
  }

  public static PlayerReactionUiModelMapper_Factory create(
      Provider<UserImageFactory> userImageFactoryProvider) {
    return new PlayerReactionUiModelMapper_Factory(userImageFactoryProvider);
  }

  public static PlayerReactionUiModelMapper newInstance(UserImageFactory userImageFactory) {
    return new PlayerReactionUiModelMapper(userImageFactory);
  }
}
