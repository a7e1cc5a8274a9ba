/*
 * Registers an activity-scoped subcomponent for CoursePlayerActivity, built from the course player
 * and attempt repository modules. It also binds the subcomponent's factory into the map
 * dagger-android uses to pick an injector by activity class.
 */
package com.m360.android.player.di;

import com.m360.android.player.courseplayer.di.AttemptRepositoryModule;
import com.m360.android.player.courseplayer.di.CoursePlayerModule;
import com.m360.android.player.courseplayer.ui.view.CoursePlayerActivity;
import com.m360.android.util.di.ActivityScoped;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = PlayerModule_CoursePlayerActivity.CoursePlayerActivitySubcomponent.class
)
public abstract class PlayerModule_CoursePlayerActivity {
  /**
   * The private constructor means the class is never instantiated; it only carries bindings.
   */
  private PlayerModule_CoursePlayerActivity() {}

  /**
   * The ClassKey ties this factory to CoursePlayerActivity in the injector map; without it, that
   * activity would have no injector.
   */
  @Binds
  @IntoMap
  @ClassKey(CoursePlayerActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CoursePlayerActivitySubcomponent.Factory builder);

  @ActivityScoped
  @Subcomponent(
      modules = {
        CoursePlayerModule.class,
        AttemptRepositoryModule.class
      }
  )
  public interface CoursePlayerActivitySubcomponent extends AndroidInjector<CoursePlayerActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CoursePlayerActivity> {}
  }
}
