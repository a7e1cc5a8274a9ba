/*
 * Lets DebugToolsActivity be injected through Dagger's Android injector by putting its
 * subcomponent factory into the class-keyed injector map. The subcomponent adds no modules of its
 * own.
 */
package com.m360.android.di;

import com.m360.android.navigation.debug.DebugToolsActivity;
import com.m360.android.util.di.ActivityScoped;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = ActivityBindingModule_DebugToolsActivity.DebugToolsActivitySubcomponent.class
)
public abstract class ActivityBindingModule_DebugToolsActivity {
  private ActivityBindingModule_DebugToolsActivity() {}

  /**
   * Dagger rejects two contributions with the same class key to one map, so each screen can be
   * bound only once.
   */
  @Binds
  @IntoMap
  @ClassKey(DebugToolsActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      DebugToolsActivitySubcomponent.Factory builder);

  @Subcomponent
  @ActivityScoped
  public interface DebugToolsActivitySubcomponent extends AndroidInjector<DebugToolsActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<DebugToolsActivity> {}
  }
}
