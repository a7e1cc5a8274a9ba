/*
 * Registers how CourseFragment gets injected through dagger.android. The factory of a
 * fragment-scoped subcomponent goes into the class-keyed injector map. The dispatching injector
 * can then look up CourseFragment's class, create a subcomponent bound to that fragment instance,
 * and inject it from CourseFragmentModule, MediaViewLauncherModule and LifecycleBoundScopeModule.
 */
package com.m360.android.di;

import com.m360.android.navigation.course.di.CourseFragmentModule;
import com.m360.android.navigation.course.view.CourseFragment;
import com.m360.android.richtext.MediaViewLauncherModule;
import com.m360.android.util.di.FragmentScoped;
import com.m360.android.util.di.LifecycleBoundScopeModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = ActivityBindingModule_CourseFragment.CourseFragmentSubcomponent.class
)
public abstract class ActivityBindingModule_CourseFragment {
  /**
   * The module is used only through its annotations and abstract binding, so it needs no
   * instances.
   */
  private ActivityBindingModule_CourseFragment() {}

  @Binds
  @ClassKey(CourseFragment.class)
  @IntoMap
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CourseFragmentSubcomponent.Factory builder);

  /**
   * Bindings marked FragmentScoped in these modules give one instance per subcomponent, and a
   * subcomponent is created for each fragment injection.
   */
  @FragmentScoped
  @Subcomponent(
      modules = {
        CourseFragmentModule.class,
        MediaViewLauncherModule.class,
        LifecycleBoundScopeModule.class
      }
  )
  public interface CourseFragmentSubcomponent extends AndroidInjector<CourseFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CourseFragment> {}
  }
}
