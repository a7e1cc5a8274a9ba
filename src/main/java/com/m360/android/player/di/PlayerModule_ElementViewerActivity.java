/*
 * Registers an activity-scoped subcomponent for ElementViewerActivity, with ElementViewerModule as
 * its only module. It puts the subcomponent's factory into dagger-android's injector map under
 * that activity's class.
 */
package com.m360.android.player.di;

import com.m360.android.player.elementviewer.di.ElementViewerModule;
import com.m360.android.player.elementviewer.view.ElementViewerActivity;
import com.m360.android.util.di.ActivityScoped;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = PlayerModule_ElementViewerActivity.ElementViewerActivitySubcomponent.class
)
public abstract class PlayerModule_ElementViewerActivity {
  private PlayerModule_ElementViewerActivity() {}

  /**
   * Because this factory is keyed by ElementViewerActivity, the injector map hands its
   * subcomponent to that activity and to no other.
   */
  @Binds
  @IntoMap
  @ClassKey(ElementViewerActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ElementViewerActivitySubcomponent.Factory builder);

  @ActivityScoped
  @Subcomponent(
      modules = ElementViewerModule.class
  )
  public interface ElementViewerActivitySubcomponent extends AndroidInjector<ElementViewerActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ElementViewerActivity> {}
  }
}
