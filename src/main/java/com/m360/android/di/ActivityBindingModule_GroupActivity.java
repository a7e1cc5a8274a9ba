/*
 * Registers how GroupActivity gets injected through dagger.android. The factory of an
 * activity-scoped subcomponent is put into the class-keyed injector map. Injecting a GroupActivity
 * then creates a subcomponent for that activity, built from GroupModule, MediaViewLauncherModule
 * and LifecycleBoundScopeModule.
 */
package com.m360.android.di;

import com.m360.android.navigation.groups.detailed.di.GroupModule;
import com.m360.android.navigation.groups.detailed.view.GroupActivity;
import com.m360.android.richtext.MediaViewLauncherModule;
import com.m360.android.util.di.ActivityScoped;
import com.m360.android.util.di.LifecycleBoundScopeModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = ActivityBindingModule_GroupActivity.GroupActivitySubcomponent.class
)
public abstract class ActivityBindingModule_GroupActivity {
  /**
   * Never instantiated; only the annotations and the abstract binding are used.
   */
  private ActivityBindingModule_GroupActivity() {}

  /**
   * The key is GroupActivity's class, so only a GroupActivity injection reaches this factory;
   * Dagger rejects a second contribution with the same key.
   */
  @Binds
  @ClassKey(GroupActivity.class)
  @IntoMap
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      GroupActivitySubcomponent.Factory builder);

  @ActivityScoped
  @Subcomponent(
      modules = {GroupModule.class, MediaViewLauncherModule.class, LifecycleBoundScopeModule.class}
  )
  public interface GroupActivitySubcomponent extends AndroidInjector<GroupActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<GroupActivity> {}
  }
}
