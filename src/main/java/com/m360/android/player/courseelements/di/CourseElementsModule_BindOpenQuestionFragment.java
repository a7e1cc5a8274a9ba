/*
 * Registers, in the map of injector factories keyed by class, the factory of a subcomponent that
 * injects an OpenQuestionFragment. Dagger-android finds it by the fragment's class at injection
 * time. Each injection creates a new fragment-scoped subcomponent with the bindings of
 * ActivityStarterFragmentModule and LifecycleBoundScopeModule.
 */
package com.m360.android.player.courseelements.di;

import com.m360.android.player.courseelements.ui.open.question.view.OpenQuestionFragment;
import com.m360.android.util.di.ActivityStarterFragmentModule;
import com.m360.android.util.di.FragmentScoped;
import com.m360.android.util.di.LifecycleBoundScopeModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = CourseElementsModule_BindOpenQuestionFragment.OpenQuestionFragmentSubcomponent.class
)
public abstract class CourseElementsModule_BindOpenQuestionFragment {
  /**
   * Never instantiated; Dagger only reads the annotations.
   */
  private CourseElementsModule_BindOpenQuestionFragment() {}

  /**
   * OpenQuestionFragment's class key is served by the subcomponent's Factory.
   */
  @Binds
  @ClassKey(OpenQuestionFragment.class)
  @IntoMap
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(OpenQuestionFragmentSubcomponent.Factory builder);

  /**
   * FragmentScoped bindings live once per subcomponent, so once per injected fragment.
   */
  @FragmentScoped
  @Subcomponent(
      modules = {
        ActivityStarterFragmentModule.class,
        LifecycleBoundScopeModule.class
      }
  )
  public interface OpenQuestionFragmentSubcomponent extends AndroidInjector<OpenQuestionFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<OpenQuestionFragment> {}
  }
}
