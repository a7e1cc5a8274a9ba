/*
 * Builds EditProfileUiModelMapper instances for dependency injection: the factory keeps one
 * provider for the user image factory and one for the Android Context, and get resolves both and
 * hands them to newInstance.
 */
package com.m360.android.profile.edit.presenter;

import android.content.Context;

import com.m360.android.core.user.ui.image.UserImageFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EditProfileUiModelMapper_Factory implements Factory<EditProfileUiModelMapper> {
  private final Provider<UserImageFactory> userImageFactoryProvider;

  private final Provider<Context> contextProvider;

  public EditProfileUiModelMapper_Factory(Provider<UserImageFactory> userImageFactoryProvider,
      Provider<Context> contextProvider) {
    this.userImageFactoryProvider = userImageFactoryProvider;
    this.contextProvider = contextProvider;
  }

  /**
   * Providers are resolved left to right, image factory first, then Context, and every call
   * constructs a new mapper with no caching here.
   */
  @Override
  public EditProfileUiModelMapper get() {
    return newInstance(userImageFactoryProvider.get(), contextProvider.get());
  }

  public static EditProfileUiModelMapper_Factory create(
      Provider<UserImageFactory> userImageFactoryProvider, Provider<Context> contextProvider) {
    return new EditProfileUiModelMapper_Factory(userImageFactoryProvider, contextProvider);
  }

  /**
   * Callable directly when both dependencies are already at hand, skipping the providers.
   */
  public static EditProfileUiModelMapper newInstance(UserImageFactory userImageFactory,
      Context context) {
    return new EditProfileUiModelMapper(userImageFactory, context);
  }
}
