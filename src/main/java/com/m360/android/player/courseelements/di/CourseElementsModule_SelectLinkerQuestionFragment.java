/*
 * Registers SelectLinkerQuestionFragment under its class in the map of injector factories, so an
 * injection request for the fragment reaches this factory, which builds the subcomponent that
 * fills its members.
 */
package com.m360.android.player.courseelements.di;

import com.m360.android.player.courseelements.ui.linker.question.select.SelectLinkerQuestionFragment;
import com.m360.android.util.di.FragmentScoped;
import com.m360.android.util.di.LifecycleBoundScopeModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = CourseElementsModule_SelectLinkerQuestionFragment.SelectLinkerQuestionFragmentSubcomponent.class
)
public abstract class CourseElementsModule_SelectLinkerQuestionFragment {
  private CourseElementsModule_SelectLinkerQuestionFragment() {}

  /**
   * A class key lets lookup by the runtime class find this factory; a subclass of the fragment
   * would not match it.
   */
  @Binds
  @ClassKey(SelectLinkerQuestionFragment.class)
  @IntoMap
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SelectLinkerQuestionFragmentSubcomponent.Factory builder);

  /**
   * LifecycleBoundScopeModule is added here, and its bindings stay inside this fragment's
   * subcomponent.
   */
  @FragmentScoped
  @Subcomponent(
      modules = {
        LifecycleBoundScopeModule.class
      }
  )
  public interface SelectLinkerQuestionFragmentSubcomponent extends AndroidInjector<SelectLinkerQuestionFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SelectLinkerQuestionFragment> {}
  }
}
