/*
 * Supplies the activity's support FragmentManager to the Dagger graph. Each get() reads the
 * FragmentActivity provider, and the module returns that activity's supportFragmentManager.
 */
package com.m360.android.util.di;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FragmentManagerActivityModule_ProvideFragmentManagerFactory implements Factory<FragmentManager> {
  private final FragmentManagerActivityModule module;

  private final Provider<FragmentActivity> activityProvider;

  public FragmentManagerActivityModule_ProvideFragmentManagerFactory(FragmentManagerActivityModule module, Provider<FragmentActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public FragmentManager get() {
    // The manager is looked up anew on every get(), so it belongs to whichever activity the
    // provider gives at that moment.
    return provideFragmentManager(module, activityProvider.get());
  }

  public static FragmentManagerActivityModule_ProvideFragmentManagerFactory create(FragmentManagerActivityModule module, Provider<FragmentActivity> activityProvider) {
    return new FragmentManagerActivityModule_ProvideFragmentManagerFactory(module, activityProvider);
  }

  /**
   * checkNotNullFromProvides throws a NullPointerException if the module returns null.
   */
  public static FragmentManager provideFragmentManager(FragmentManagerActivityModule instance, FragmentActivity activity) {
    return Preconditions.checkNotNullFromProvides(instance.provideFragmentManager(activity));
  }
}
