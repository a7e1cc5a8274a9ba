/*
 * Registers a subcomponent for NonCourseModuleFragment. Its factory is bound into Dagger's map
 * keyed by fragment class, where the Android injector looks it up when such a fragment asks to be
 * injected.
 */
package com.m360.android.navigation.program.modules.di;

import com.m360.android.navigation.program.modules.view.NonCourseModuleFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = ProgramModulesModule_NonCourseModuleFragment.NonCourseModuleFragmentSubcomponent.class
)
public abstract class ProgramModulesModule_NonCourseModuleFragment {
  /**
   * Only carries annotations, so it is never instantiated.
   */
  private ProgramModulesModule_NonCourseModuleFragment() {}

  @Binds
  @ClassKey(NonCourseModuleFragment.class)
  @IntoMap
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      NonCourseModuleFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface NonCourseModuleFragmentSubcomponent extends AndroidInjector<NonCourseModuleFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<NonCourseModuleFragment> {}
  }
}
