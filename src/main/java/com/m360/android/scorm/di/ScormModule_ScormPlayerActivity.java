/*
 * Registers how the SCORM player activity gets injected. The map binding files the subcomponent's
 * factory under ScormPlayerActivity's class key. Injecting that activity then builds an
 * activity-scoped subcomponent that holds the player module and the attempt repository module.
 */
package com.m360.android.scorm.di;

import com.m360.android.player.courseplayer.di.AttemptRepositoryModule;
import com.m360.android.scorm.ui.player.view.ScormPlayerActivity;
import com.m360.android.util.di.ActivityScoped;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = ScormModule_ScormPlayerActivity.ScormPlayerActivitySubcomponent.class
)
public abstract class ScormModule_ScormPlayerActivity {
  private ScormModule_ScormPlayerActivity() {}

  /**
   * The subcomponent factory itself is the map value, typed as the generic injector factory that
   * the dispatcher looks up by class.
   */
  @Binds
  @ClassKey(ScormPlayerActivity.class)
  @IntoMap
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ScormPlayerActivitySubcomponent.Factory builder);

  @ActivityScoped
  @Subcomponent(
      modules = {
        ScormPlayerModule.class,
        AttemptRepositoryModule.class
      }
  )
  public interface ScormPlayerActivitySubcomponent extends AndroidInjector<ScormPlayerActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ScormPlayerActivity> {}
  }
}
