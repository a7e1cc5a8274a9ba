package com.m360.android.di;

import android.content.Context;
import com.m360.android.navigation.TrainingsNavigator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NavigatorsModule_ProvideTrainingsNavigatorFactory implements Factory<TrainingsNavigator> {
  private final NavigatorsModule module;

  private final Provider<Context> contextProvider;

  public NavigatorsModule_ProvideTrainingsNavigatorFactory(NavigatorsModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public TrainingsNavigator get() {
    return provideTrainingsNavigator(module, contextProvider.get());
  }

  public static NavigatorsModule_ProvideTrainingsNavigatorFactory create(NavigatorsModule module, Provider<Context> contextProvider) {
    return new NavigatorsModule_ProvideTrainingsNavigatorFactory(module, contextProvider);
  }

  public static TrainingsNavigator provideTrainingsNavigator(NavigatorsModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideTrainingsNavigator(context));
  }
}
