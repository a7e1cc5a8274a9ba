/*
 * Makes SwipeLinkerQuestionFragment injectable by class: the map entry below points the fragment's
 * class to this subcomponent's factory, and that factory builds one subcomponent for each
 * injection.
 */
package com.m360.android.player.courseelements.di;

import com.m360.android.player.courseelements.ui.linker.question.swipe.SwipeLinkerQuestionFragment;
import com.m360.android.util.di.FragmentScoped;
import com.m360.android.util.di.LifecycleBoundScopeModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = CourseElementsModule_SwipeLinkerQuestionFragment.SwipeLinkerQuestionFragmentSubcomponent.class
)
public abstract class CourseElementsModule_SwipeLinkerQuestionFragment {
  private CourseElementsModule_SwipeLinkerQuestionFragment() {}

  /**
   * Renaming or moving the fragment class needs no change here beyond the import, since the key is
   * the class literal.
   */
  @Binds
  @ClassKey(SwipeLinkerQuestionFragment.class)
  @IntoMap
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SwipeLinkerQuestionFragmentSubcomponent.Factory builder);

  /**
   * FragmentScoped bindings, including any from LifecycleBoundScopeModule, live once per fragment.
   */
  @FragmentScoped
  @Subcomponent(
      modules = {
        LifecycleBoundScopeModule.class
      }
  )
  public interface SwipeLinkerQuestionFragmentSubcomponent extends AndroidInjector<SwipeLinkerQuestionFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SwipeLinkerQuestionFragment> {}
  }
}
