/*
 * Registers SettingsActivity for Dagger's Android injection. The activity class keys a map entry
 * holding this subcomponent's factory, and each subcomponent injects one activity with
 * SettingsModule as its only added module.
 */
package com.m360.android.di;

import com.m360.android.navigation.settings.di.SettingsModule;
import com.m360.android.navigation.settings.view.SettingsActivity;
import com.m360.android.util.di.ActivityScoped;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = ActivityBindingModule_SettingsActivity.SettingsActivitySubcomponent.class
)
public abstract class ActivityBindingModule_SettingsActivity {
  private ActivityBindingModule_SettingsActivity() {}

  @Binds
  @IntoMap
  @ClassKey(SettingsActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SettingsActivitySubcomponent.Factory builder);

  @Subcomponent(
      modules = {SettingsModule.class}
  )
  @ActivityScoped
  public interface SettingsActivitySubcomponent extends AndroidInjector<SettingsActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SettingsActivity> {}
  }
}
