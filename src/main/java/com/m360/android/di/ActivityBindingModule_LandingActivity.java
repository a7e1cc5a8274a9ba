/*
 * Registers LandingActivity for Dagger's Android injection by keying its subcomponent factory
 * under the activity class in the injector map. No modules are added at this level.
 */
package com.m360.android.di;

import com.m360.android.navigation.landing.view.LandingActivity;
import com.m360.android.util.di.ActivityScoped;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = ActivityBindingModule_LandingActivity.LandingActivitySubcomponent.class
)
public abstract class ActivityBindingModule_LandingActivity {
  private ActivityBindingModule_LandingActivity() {}

  @Binds
  @IntoMap
  @ClassKey(LandingActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      LandingActivitySubcomponent.Factory builder);

  /**
   * Each create call yields a new subcomponent, so two LandingActivity instances never share
   * activity-scoped bindings.
   */
  @Subcomponent
  @ActivityScoped
  public interface LandingActivitySubcomponent extends AndroidInjector<LandingActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<LandingActivity> {}
  }
}
