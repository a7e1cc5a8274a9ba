/*
 * Dagger factory that turns ValidationsNavigatorModule.provideNavigator into a Provider: get asks
 * contextProvider for the activity context and passes it to the module each time, so every call
 * yields a new navigator.
 */
package com.m360.mobile.validations.di;

import android.content.Context;
import com.m360.android.validations.ui.ValidationsNavigator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ValidationsNavigatorModule_ProvideNavigatorFactory implements Factory<ValidationsNavigator> {
  private final ValidationsNavigatorModule module;

  private final Provider<Context> contextProvider;

  public ValidationsNavigatorModule_ProvideNavigatorFactory(ValidationsNavigatorModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ValidationsNavigator get() {
    return provideNavigator(module, contextProvider.get());
  }

  public static ValidationsNavigatorModule_ProvideNavigatorFactory create(ValidationsNavigatorModule module, Provider<Context> contextProvider) {
    return new ValidationsNavigatorModule_ProvideNavigatorFactory(module, contextProvider);
  }

  public static ValidationsNavigator provideNavigator(ValidationsNavigatorModule instance, Context context) {
    // checkNotNullFromProvides throws if the module returns null, since the binding is not
    // nullable.
    return Preconditions.checkNotNullFromProvides(instance.provideNavigator(context));
  }
}
