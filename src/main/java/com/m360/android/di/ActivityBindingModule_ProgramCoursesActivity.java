/*
 * Registers how ProgramModulesActivity gets injected through dagger.android. The factory of an
 * activity-scoped subcomponent goes into the class-keyed injector map under
 * ProgramModulesActivity's class. That subcomponent uses five modules: ProgramModulesModule,
 * MediaViewLauncherModule, LifecycleOwnerActivityModule, ActivityContextModule and
 * LifecycleBoundScopeModule.
 */
package com.m360.android.di;

import com.m360.android.navigation.program.modules.di.ProgramModulesModule;
import com.m360.android.navigation.program.modules.view.ProgramModulesActivity;
import com.m360.android.richtext.MediaViewLauncherModule;
import com.m360.android.util.di.ActivityContextModule;
import com.m360.android.util.di.ActivityScoped;
import com.m360.android.util.di.LifecycleBoundScopeModule;
import com.m360.android.util.di.LifecycleOwnerActivityModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = ActivityBindingModule_ProgramCoursesActivity.ProgramModulesActivitySubcomponent.class
)
public abstract class ActivityBindingModule_ProgramCoursesActivity {
  /**
   * Never instantiated; Dagger uses only its annotations and abstract binding.
   */
  private ActivityBindingModule_ProgramCoursesActivity() {}

  /**
   * The map key is ProgramModulesActivity, not the class name's ProgramCoursesActivity, so
   * injection of ProgramModulesActivity resolves here.
   */
  @Binds
  @ClassKey(ProgramModulesActivity.class)
  @IntoMap
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ProgramModulesActivitySubcomponent.Factory builder);

  /**
   * ActivityScoped bindings are shared within one subcomponent, which lives for one injected
   * activity instance.
   */
  @ActivityScoped
  @Subcomponent(
      modules = {
        ProgramModulesModule.class,
        MediaViewLauncherModule.class,
        LifecycleOwnerActivityModule.class,
        ActivityContextModule.class,
        LifecycleBoundScopeModule.class
      }
  )
  public interface ProgramModulesActivitySubcomponent extends AndroidInjector<ProgramModulesActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ProgramModulesActivity> {}
  }
}
