/*
 * Supplies the "activity_context" Context for a fragment subcomponent. Each get() reads the
 * fragment provider, and the module returns the activity hosting that fragment.
 */
package com.m360.android.util.di;

import android.content.Context;
import androidx.fragment.app.Fragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FragmentActivityContextModule_ProvideContextFactory implements Factory<Context> {
  private final FragmentActivityContextModule module;

  private final Provider<Fragment> fragmentProvider;

  public FragmentActivityContextModule_ProvideContextFactory(FragmentActivityContextModule module, Provider<Fragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public Context get() {
    // requireActivity in the module throws IllegalStateException when the fragment is not attached
    // to an activity, so get() must run while the fragment is attached.
    return provideContext(module, fragmentProvider.get());
  }

  public static FragmentActivityContextModule_ProvideContextFactory create(FragmentActivityContextModule module, Provider<Fragment> fragmentProvider) {
    return new FragmentActivityContextModule_ProvideContextFactory(module, fragmentProvider);
  }

  public static Context provideContext(FragmentActivityContextModule instance, Fragment fragment) {
    return Preconditions.checkNotNullFromProvides(instance.provideContext(fragment));
  }
}
