/*
 * Supplies the "activity_context" Context to the Dagger graph. Each get() reads the activity from
 * its provider and passes it to ActivityContextModule.provideContext.
 */
package com.m360.android.util.di;

import android.content.Context;
import androidx.appcompat.app.AppCompatActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityContextModule_ProvideContextFactory implements Factory<Context> {
  private final ActivityContextModule module;

  private final Provider<AppCompatActivity> activityProvider;

  public ActivityContextModule_ProvideContextFactory(ActivityContextModule module, Provider<AppCompatActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public Context get() {
    return provideContext(module, activityProvider.get());
  }

  public static ActivityContextModule_ProvideContextFactory create(ActivityContextModule module, Provider<AppCompatActivity> activityProvider) {
    return new ActivityContextModule_ProvideContextFactory(module, activityProvider);
  }

  /**
   * checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
   * callers never receive a null Context; the module returns the activity itself.
   */
  public static Context provideContext(ActivityContextModule instance, AppCompatActivity activity) {
    return Preconditions.checkNotNullFromProvides(instance.provideContext(activity));
  }
}
