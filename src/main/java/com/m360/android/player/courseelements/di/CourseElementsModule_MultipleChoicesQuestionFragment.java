/*
 * Registers MultipleChoicesQuestionFragment with the class-keyed injector map, so the fragment's
 * own class leads to this subcomponent factory, which builds a new subcomponent and injects the
 * fragment through it.
 */
package com.m360.android.player.courseelements.di;

import com.m360.android.player.courseelements.ui.multiplechoices.question.view.MultipleChoicesQuestionFragment;
import com.m360.android.util.di.FragmentScoped;
import com.m360.android.util.di.LifecycleBoundScopeModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = CourseElementsModule_MultipleChoicesQuestionFragment.MultipleChoicesQuestionFragmentSubcomponent.class
)
public abstract class CourseElementsModule_MultipleChoicesQuestionFragment {
  private CourseElementsModule_MultipleChoicesQuestionFragment() {}

  /**
   * Dagger binds the nested Factory interface here; it writes the implementation, so no code in
   * this module builds the subcomponent.
   */
  @Binds
  @ClassKey(MultipleChoicesQuestionFragment.class)
  @IntoMap
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(MultipleChoicesQuestionFragmentSubcomponent.Factory builder);

  /**
   * The subcomponent adds LifecycleBoundScopeModule's bindings to those of the parent graph, and
   * FragmentScoped ones live once per fragment.
   */
  @FragmentScoped
  @Subcomponent(
      modules = {
        LifecycleBoundScopeModule.class
      }
  )
  public interface MultipleChoicesQuestionFragmentSubcomponent extends AndroidInjector<MultipleChoicesQuestionFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<MultipleChoicesQuestionFragment> {}
  }
}
