/*
 * Registers, in the map of injector factories keyed by class, the factory of a subcomponent that
 * injects a FillTheGapsQuestionFragment. Dagger-android finds it by the fragment's class when the
 * fragment is injected. Each injection creates a new fragment-scoped subcomponent holding
 * LifecycleBoundScopeModule's bindings.
 */
package com.m360.android.player.courseelements.di;

import com.m360.android.player.courseelements.ui.fillthegaps.question.view.FillTheGapsQuestionFragment;
import com.m360.android.util.di.FragmentScoped;
import com.m360.android.util.di.LifecycleBoundScopeModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = CourseElementsModule_FillTheGapsQuestionFragment.FillTheGapsQuestionFragmentSubcomponent.class
)
public abstract class CourseElementsModule_FillTheGapsQuestionFragment {
  /**
   * Never instantiated; Dagger only reads the annotations.
   */
  private CourseElementsModule_FillTheGapsQuestionFragment() {}

  /**
   * FillTheGapsQuestionFragment's class key is served by the subcomponent's Factory.
   */
  @Binds
  @ClassKey(FillTheGapsQuestionFragment.class)
  @IntoMap
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(FillTheGapsQuestionFragmentSubcomponent.Factory builder);

  /**
   * FragmentScoped bindings live once per subcomponent, so once per injected fragment.
   */
  @FragmentScoped
  @Subcomponent(
      modules = {
        LifecycleBoundScopeModule.class
      }
  )
  public interface FillTheGapsQuestionFragmentSubcomponent extends AndroidInjector<FillTheGapsQuestionFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<FillTheGapsQuestionFragment> {}
  }
}
