/*
 * Wires injection for CourseActivity. The class-keyed map entry leads Dagger's Android injector to
 * a subcomponent factory, and each subcomponent built from it injects one activity instance with
 * bindings from CourseModule and LifecycleBoundScopeModule.
 */
package com.m360.android.di;

import com.m360.android.navigation.course.di.CourseModule;
import com.m360.android.navigation.course.view.CourseActivity;
import com.m360.android.util.di.ActivityScoped;
import com.m360.android.util.di.LifecycleBoundScopeModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = ActivityBindingModule_CourseActivity.CourseActivitySubcomponent.class
)
public abstract class ActivityBindingModule_CourseActivity {
  private ActivityBindingModule_CourseActivity() {}

  @Binds
  @IntoMap
  @ClassKey(CourseActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CourseActivitySubcomponent.Factory builder);

  @Subcomponent(
      modules = {CourseModule.class, LifecycleBoundScopeModule.class}
  )
  @ActivityScoped
  public interface CourseActivitySubcomponent extends AndroidInjector<CourseActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CourseActivity> {}
  }
}
