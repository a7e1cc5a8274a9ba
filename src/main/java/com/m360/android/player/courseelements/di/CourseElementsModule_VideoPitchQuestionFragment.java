/*
 * Registers VideoPitchQuestionFragment for injection: its class keys this subcomponent's factory,
 * and the subcomponent built on each injection combines three modules with the parent graph to
 * supply the fragment's members.
 */
package com.m360.android.player.courseelements.di;

import com.m360.android.di.CompanyIdModule;
import com.m360.android.player.courseelements.ui.videopitch.question.view.VideoPitchQuestionFragment;
import com.m360.android.util.di.ActivityStarterFragmentModule;
import com.m360.android.util.di.LifecycleBoundScopeModule;
import com.m360.android.util.di.FragmentScoped;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = CourseElementsModule_VideoPitchQuestionFragment.VideoPitchQuestionFragmentSubcomponent.class
)
public abstract class CourseElementsModule_VideoPitchQuestionFragment {
  private CourseElementsModule_VideoPitchQuestionFragment() {}

  /**
   * Binding the factory means each injection builds a new subcomponent, so nothing scoped is
   * carried from one fragment to the next.
   */
  @Binds
  @ClassKey(VideoPitchQuestionFragment.class)
  @IntoMap
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(VideoPitchQuestionFragmentSubcomponent.Factory builder);

  /**
   * The three modules are visible only within this subcomponent; their order in the list does not
   * matter, and a type bound by two of them would be rejected as a duplicate.
   */
  @FragmentScoped
  @Subcomponent(
      modules = {
        CompanyIdModule.class,
        LifecycleBoundScopeModule.class,
        ActivityStarterFragmentModule.class
      }
  )
  public interface VideoPitchQuestionFragmentSubcomponent extends AndroidInjector<VideoPitchQuestionFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<VideoPitchQuestionFragment> {}
  }
}
