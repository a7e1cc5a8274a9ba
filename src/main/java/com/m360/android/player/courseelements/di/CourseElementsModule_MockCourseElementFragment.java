/*
 * Makes MockCourseElementFragment injectable: its class keys this subcomponent's factory in the
 * injector map, and each injection creates a subcomponent that sets the fragment's members.
 */
package com.m360.android.player.courseelements.di;

import com.m360.android.player.courseelements.ui.MockCourseElementFragment;
import com.m360.android.util.di.FragmentScoped;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = CourseElementsModule_MockCourseElementFragment.MockCourseElementFragmentSubcomponent.class
)
public abstract class CourseElementsModule_MockCourseElementFragment {
  /**
   * Prevents instances; the module holds only an abstract binding.
   */
  private CourseElementsModule_MockCourseElementFragment() {}

  @Binds
  @ClassKey(MockCourseElementFragment.class)
  @IntoMap
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(MockCourseElementFragmentSubcomponent.Factory builder);

  /**
   * The empty module list means the fragment's members, such as its navigator, must come from the
   * parent graph.
   */
  @FragmentScoped
  @Subcomponent()
  public interface MockCourseElementFragmentSubcomponent extends AndroidInjector<MockCourseElementFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<MockCourseElementFragment> {}
  }
}
