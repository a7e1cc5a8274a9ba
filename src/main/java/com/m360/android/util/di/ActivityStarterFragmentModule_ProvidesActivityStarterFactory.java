/*
 * Supplies an ActivityForResultStarter bound to the subcomponent's fragment. Each get() reads the
 * fragment provider, and the module wraps that fragment's startActivityForResult, so a new starter
 * is made on every call.
 */
package com.m360.android.util.di;

import androidx.fragment.app.Fragment;
import com.m360.android.util.ActivityForResultStarter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityStarterFragmentModule_ProvidesActivityStarterFactory implements Factory<ActivityForResultStarter> {
  private final ActivityStarterFragmentModule module;

  private final Provider<Fragment> fragmentProvider;

  public ActivityStarterFragmentModule_ProvidesActivityStarterFactory(ActivityStarterFragmentModule module, Provider<Fragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public ActivityForResultStarter get() {
    return providesActivityStarter(module, fragmentProvider.get());
  }

  public static ActivityStarterFragmentModule_ProvidesActivityStarterFactory create(ActivityStarterFragmentModule module, Provider<Fragment> fragmentProvider) {
    return new ActivityStarterFragmentModule_ProvidesActivityStarterFactory(module, fragmentProvider);
  }

  /**
   * The starter keeps the fragment read in get(). A null from the module makes
   * checkNotNullFromProvides throw a NullPointerException.
   */
  public static ActivityForResultStarter providesActivityStarter(ActivityStarterFragmentModule instance, Fragment fragment) {
    return Preconditions.checkNotNullFromProvides(instance.providesActivityStarter(fragment));
  }
}
