/*
 * Builds AuthorUiModelMapper objects for Dagger: the factory keeps one Provider per constructor
 * dependency, and each get call pulls a UserImageFactory and a TimeToTextMapper from them and
 * hands both to newInstance, which calls the constructor.
 */
package com.m360.android.feed.ui.presenter.mapper.component;

import com.m360.android.core.user.ui.image.UserImageFactory;
import com.m360.android.core.utils.time.TimeToTextMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AuthorUiModelMapper_Factory implements Factory<AuthorUiModelMapper> {
  private final Provider<UserImageFactory> userImageFactoryProvider;

  private final Provider<TimeToTextMapper> timeToTextMapperProvider;

  public AuthorUiModelMapper_Factory(Provider<UserImageFactory> userImageFactoryProvider,
      Provider<TimeToTextMapper> timeToTextMapperProvider) {
    this.userImageFactoryProvider = userImageFactoryProvider;
    this.timeToTextMapperProvider = timeToTextMapperProvider;
  }

  @Override
  public AuthorUiModelMapper get() {
    // Nothing is cached here, so every call returns a new mapper; whether two mappers share their
    // dependencies depends on how the providers are bound.
    return newInstance(userImageFactoryProvider.get(), timeToTextMapperProvider.get());
  }

  public static AuthorUiModelMapper_Factory create(
      Provider<UserImageFactory> userImageFactoryProvider,
      Provider<TimeToTextMapper> timeToTextMapperProvider) {
    return new AuthorUiModelMapper_Factory(userImageFactoryProvider, timeToTextMapperProvider);
  }

  public static AuthorUiModelMapper newInstance(UserImageFactory userImageFactory,
      TimeToTextMapper timeToTextMapper) {
    return new AuthorUiModelMapper(userImageFactory, timeToTextMapper);
  }
}
