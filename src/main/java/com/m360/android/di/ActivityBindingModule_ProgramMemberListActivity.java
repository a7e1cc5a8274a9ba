/*
 * Makes ProgramMemberListActivity injectable. Its class-keyed entry in the injector map holds this
 * subcomponent's factory. Each subcomponent, built from ProgramMemberListModule and
 * LifecycleBoundScopeModule, injects one activity and holds its activity-scoped bindings.
 */
package com.m360.android.di;

import com.m360.android.navigation.program.members.di.ProgramMemberListModule;
import com.m360.android.navigation.program.members.view.ProgramMemberListActivity;
import com.m360.android.util.di.ActivityScoped;
import com.m360.android.util.di.LifecycleBoundScopeModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = ActivityBindingModule_ProgramMemberListActivity.ProgramMemberListActivitySubcomponent.class
)
public abstract class ActivityBindingModule_ProgramMemberListActivity {
  /**
   * Private constructor, because the module is only inspected by Dagger.
   */
  private ActivityBindingModule_ProgramMemberListActivity() {}

  @Binds
  @IntoMap
  @ClassKey(ProgramMemberListActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ProgramMemberListActivitySubcomponent.Factory builder);

  @Subcomponent(
      modules = {ProgramMemberListModule.class, LifecycleBoundScopeModule.class}
  )
  @ActivityScoped
  public interface ProgramMemberListActivitySubcomponent extends AndroidInjector<ProgramMemberListActivity> {
    // The inherited create method receives the activity and binds it inside the subcomponent, so
    // the listed modules can depend on it.
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ProgramMemberListActivity> {}
  }
}
