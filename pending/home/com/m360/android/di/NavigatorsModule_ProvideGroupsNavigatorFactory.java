package com.m360.android.di;

import android.content.Context;
import com.m360.android.navigation.GroupsNavigator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NavigatorsModule_ProvideGroupsNavigatorFactory implements Factory<GroupsNavigator> {
  private final NavigatorsModule module;

  private final Provider<Context> contextProvider;

  public NavigatorsModule_ProvideGroupsNavigatorFactory(NavigatorsModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public GroupsNavigator get() {
    return provideGroupsNavigator(module, contextProvider.get());
  }

  public static NavigatorsModule_ProvideGroupsNavigatorFactory create(NavigatorsModule module, Provider<Context> contextProvider) {
    return new NavigatorsModule_ProvideGroupsNavigatorFactory(module, contextProvider);
  }

  public static GroupsNavigator provideGroupsNavigator(NavigatorsModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideGroupsNavigator(context));
  }
}
