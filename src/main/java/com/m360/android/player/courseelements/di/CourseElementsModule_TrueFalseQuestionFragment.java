/*
 * Registers TrueFalseQuestionFragment in the class-keyed injector map, so injecting the fragment
 * finds this subcomponent factory, which builds a subcomponent that fills the fragment's members
 * from TrueFalseQuestionModule and the parent graph.
 */
package com.m360.android.player.courseelements.di;

import com.m360.android.player.courseelements.ui.truefalse.question.di.TrueFalseQuestionModule;
import com.m360.android.player.courseelements.ui.truefalse.question.view.TrueFalseQuestionFragment;
import com.m360.android.util.di.FragmentScoped;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = CourseElementsModule_TrueFalseQuestionFragment.TrueFalseQuestionFragmentSubcomponent.class
)
public abstract class CourseElementsModule_TrueFalseQuestionFragment {
  private CourseElementsModule_TrueFalseQuestionFragment() {}

  /**
   * Dagger fails at graph build if another module binds the same class key into this map.
   */
  @Binds
  @ClassKey(TrueFalseQuestionFragment.class)
  @IntoMap
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(TrueFalseQuestionFragmentSubcomponent.Factory builder);

  /**
   * Unlike its neighbours here, this subcomponent installs TrueFalseQuestionModule and not
   * LifecycleBoundScopeModule, so only the bindings of TrueFalseQuestionModule are added on top of
   * the parent graph.
   */
  @FragmentScoped
  @Subcomponent(
      modules = {
        TrueFalseQuestionModule.class
      }
  )
  public interface TrueFalseQuestionFragmentSubcomponent extends AndroidInjector<TrueFalseQuestionFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<TrueFalseQuestionFragment> {}
  }
}
