/*
 * Registers SheetFragment for injection: its class selects this subcomponent factory from the
 * injector map, and the subcomponent made on each injection fills the fragment's members.
 */
package com.m360.android.player.courseelements.di;

import com.m360.android.player.courseelements.ui.sheet.view.SheetFragment;
import com.m360.android.util.di.LifecycleBoundScopeModule;
import com.m360.android.util.di.FragmentScoped;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = CourseElementsModule_SheetFragment.SheetFragmentSubcomponent.class
)
public abstract class CourseElementsModule_SheetFragment {
  private CourseElementsModule_SheetFragment() {}

  /**
   * The binding only adds a map entry; no subcomponent exists until the fragment is injected.
   */
  @Binds
  @ClassKey(SheetFragment.class)
  @IntoMap
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SheetFragmentSubcomponent.Factory builder);

  /**
   * Installs LifecycleBoundScopeModule for this fragment's subcomponent alone.
   */
  @FragmentScoped
  @Subcomponent(
      modules = {
        LifecycleBoundScopeModule.class
      }
  )
  public interface SheetFragmentSubcomponent extends AndroidInjector<SheetFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SheetFragment> {}
  }
}
