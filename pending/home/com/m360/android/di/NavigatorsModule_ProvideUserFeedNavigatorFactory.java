package com.m360.android.di;

import android.content.Context;
import com.m360.android.navigation.UserFeedNavigator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NavigatorsModule_ProvideUserFeedNavigatorFactory implements Factory<UserFeedNavigator> {
  private final NavigatorsModule module;

  private final Provider<Context> contextProvider;

  public NavigatorsModule_ProvideUserFeedNavigatorFactory(NavigatorsModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public UserFeedNavigator get() {
    return provideUserFeedNavigator(module, contextProvider.get());
  }

  public static NavigatorsModule_ProvideUserFeedNavigatorFactory create(NavigatorsModule module, Provider<Context> contextProvider) {
    return new NavigatorsModule_ProvideUserFeedNavigatorFactory(module, contextProvider);
  }

  public static UserFeedNavigator provideUserFeedNavigator(NavigatorsModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideUserFeedNavigator(context));
  }
}
