/*
 * Supplies an ActivityForResultStarter bound to the subcomponent's activity. Each get() reads the
 * activity provider and asks the module to wrap that activity's startActivityForResult, so each
 * call returns a new starter.
 */
package com.m360.android.util.di;

import androidx.appcompat.app.AppCompatActivity;
import com.m360.android.util.ActivityForResultStarter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityStarterActivityModule_ProvidesActivityStarterFactory implements Factory<ActivityForResultStarter> {
  private final ActivityStarterActivityModule module;

  private final Provider<AppCompatActivity> activityProvider;

  public ActivityStarterActivityModule_ProvidesActivityStarterFactory(ActivityStarterActivityModule module, Provider<AppCompatActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public ActivityForResultStarter get() {
    return providesActivityStarter(module, activityProvider.get());
  }

  public static ActivityStarterActivityModule_ProvidesActivityStarterFactory create(ActivityStarterActivityModule module, Provider<AppCompatActivity> activityProvider) {
    return new ActivityStarterActivityModule_ProvidesActivityStarterFactory(module, activityProvider);
  }

  /**
   * The starter captures the activity read here, so results come back to that activity.
   * checkNotNullFromProvides turns a null from the module into a NullPointerException.
   */
  public static ActivityForResultStarter providesActivityStarter(ActivityStarterActivityModule instance, AppCompatActivity activity) {
    return Preconditions.checkNotNullFromProvides(instance.providesActivityStarter(activity));
  }
}
