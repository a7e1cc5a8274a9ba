/*
 * Registers an injector for CourseEndFragment. The class key puts this subcomponent's factory into
 * the map of injector factories keyed by fragment class. Each injection then builds a
 * fragment-scoped subcomponent that carries the lifecycle-bound scope module and the course-end
 * bindings.
 */
package com.m360.android.player.courseplayer.di;

import com.m360.android.player.courseelements.ui.end.view.CourseEndFragment;
import com.m360.android.util.di.FragmentScoped;
import com.m360.android.util.di.LifecycleBoundScopeModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = CoursePlayerModule_CourseEndFragment.CourseEndFragmentSubcomponent.class
)
public abstract class CoursePlayerModule_CourseEndFragment {
  /**
   * The class only holds binding declarations, so nothing ever instantiates it.
   */
  private CoursePlayerModule_CourseEndFragment() {}

  @Binds
  @IntoMap
  @ClassKey(CourseEndFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CourseEndFragmentSubcomponent.Factory builder);

  @Subcomponent(
      modules = {
        LifecycleBoundScopeModule.class,
        CoursePlayerModule.CourseEndBindings.class
      }
  )
  @FragmentScoped
  public interface CourseEndFragmentSubcomponent extends AndroidInjector<CourseEndFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CourseEndFragment> {}
  }
}
