/*
 * Supplies an Activity to the Dagger graph. Each get() reads the AppCompatActivity provider and
 * hands the result to ActivityModule.provideActivity, which returns that same activity typed as
 * Activity.
 */
package com.m360.android.util.di;

import android.app.Activity;
import androidx.appcompat.app.AppCompatActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvideActivityFactory implements Factory<Activity> {
  private final ActivityModule module;

  private final Provider<AppCompatActivity> activityProvider;

  public ActivityModule_ProvideActivityFactory(ActivityModule module, Provider<AppCompatActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public Activity get() {
    return provideActivity(module, activityProvider.get());
  }

  public static ActivityModule_ProvideActivityFactory create(ActivityModule module, Provider<AppCompatActivity> activityProvider) {
    return new ActivityModule_ProvideActivityFactory(module, activityProvider);
  }

  /**
   * Fails with a NullPointerException through checkNotNullFromProvides when the module returns
   * null, instead of passing null on.
   */
  public static Activity provideActivity(ActivityModule instance, AppCompatActivity activity) {
    return Preconditions.checkNotNullFromProvides(instance.provideActivity(activity));
  }
}
