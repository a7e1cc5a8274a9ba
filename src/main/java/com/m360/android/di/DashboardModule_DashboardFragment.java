/*
 * Registers the subcomponent that injects DashboardFragment. Its factory is bound into the map of
 * AndroidInjector factories, keyed by the fragment's class, and dagger-android's dispatching
 * injector looks it up there when a DashboardFragment asks to be injected.
 */
package com.m360.android.di;

import com.m360.android.dashbord.ui.DashboardFragment;
import com.m360.android.util.di.FragmentScoped;
import com.m360.android.util.di.LifecycleBoundScopeModule;
import com.m360.android.util.di.LifecycleOwnerFragmentModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = DashboardModule_DashboardFragment.DashboardFragmentSubcomponent.class
)
public abstract class DashboardModule_DashboardFragment {
  /**
   * The class holds only abstract bindings and is never instantiated.
   */
  private DashboardModule_DashboardFragment() {}

  @Binds
  @IntoMap
  @ClassKey(DashboardFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      DashboardFragmentSubcomponent.Factory builder);

  @Subcomponent(
      modules = {LifecycleBoundScopeModule.class, LifecycleOwnerFragmentModule.class}
  )
  @FragmentScoped
  public interface DashboardFragmentSubcomponent extends AndroidInjector<DashboardFragment> {
    // The factory takes the fragment instance and builds one subcomponent around it.
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<DashboardFragment> {}
  }
}
