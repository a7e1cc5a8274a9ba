/*
 * Sets up injection for ProgramActivity. Dagger's Android injector reads the map entry keyed by
 * the activity class, gets this subcomponent's factory and builds a subcomponent from
 * ProgramMainModule and LifecycleBoundScopeModule for each activity instance.
 */
package com.m360.android.di;

import com.m360.android.navigation.program.main.di.ProgramMainModule;
import com.m360.android.navigation.program.main.view.ProgramActivity;
import com.m360.android.util.di.ActivityScoped;
import com.m360.android.util.di.LifecycleBoundScopeModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = ActivityBindingModule_ProgramActivity.ProgramActivitySubcomponent.class
)
public abstract class ActivityBindingModule_ProgramActivity {
  private ActivityBindingModule_ProgramActivity() {}

  @Binds
  @IntoMap
  @ClassKey(ProgramActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ProgramActivitySubcomponent.Factory builder);

  @Subcomponent(
      modules = {ProgramMainModule.class, LifecycleBoundScopeModule.class}
  )
  @ActivityScoped
  public interface ProgramActivitySubcomponent extends AndroidInjector<ProgramActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ProgramActivity> {}
  }
}
