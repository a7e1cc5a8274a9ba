/*
 * Makes ScreencastQuestionFragment injectable: its class keys this subcomponent's factory in the
 * injector map, and the subcomponent built on each injection supplies the fragment's members from
 * its own modules and the parent graph.
 */
package com.m360.android.player.courseelements.di;

import com.m360.android.di.CompanyIdModule;
import com.m360.android.player.courseelements.ui.screencast.question.view.ScreencastQuestionFragment;
import com.m360.android.util.di.LifecycleBoundScopeModule;
import com.m360.android.util.di.FragmentScoped;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = CourseElementsModule_ScreencastQuestionFragment.ScreencastQuestionFragmentSubcomponent.class
)
public abstract class CourseElementsModule_ScreencastQuestionFragment {
  private CourseElementsModule_ScreencastQuestionFragment() {}

  /**
   * Binds the factory and not an instance, so each injection gets a new subcomponent.
   */
  @Binds
  @ClassKey(ScreencastQuestionFragment.class)
  @IntoMap
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ScreencastQuestionFragmentSubcomponent.Factory builder);

  /**
   * Two modules are installed, and both are private to this subcomponent; if a type were bound by
   * both, Dagger would refuse the graph as a duplicate binding.
   */
  @FragmentScoped
  @Subcomponent(
      modules = {
        LifecycleBoundScopeModule.class,
        CompanyIdModule.class
      }
  )
  public interface ScreencastQuestionFragmentSubcomponent extends AndroidInjector<ScreencastQuestionFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ScreencastQuestionFragment> {}
  }
}
