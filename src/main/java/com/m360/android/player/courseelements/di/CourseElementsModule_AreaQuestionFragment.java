/*
 * Registers, in the map of injector factories keyed by class, the factory of a subcomponent that
 * injects an AreaQuestionFragment. Dagger-android finds this entry by the fragment's class when
 * the fragment is injected. Each injection creates a new fragment-scoped subcomponent that has
 * LifecycleBoundScopeModule's bindings.
 */
package com.m360.android.player.courseelements.di;

import com.m360.android.player.courseelements.ui.area.question.view.AreaQuestionFragment;
import com.m360.android.util.di.FragmentScoped;
import com.m360.android.util.di.LifecycleBoundScopeModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = CourseElementsModule_AreaQuestionFragment.AreaQuestionFragmentSubcomponent.class
)
public abstract class CourseElementsModule_AreaQuestionFragment {
  /**
   * Never instantiated; Dagger only reads the annotations.
   */
  private CourseElementsModule_AreaQuestionFragment() {}

  /**
   * A request for the injector factory at AreaQuestionFragment's key is served by the
   * subcomponent's Factory.
   */
  @Binds
  @ClassKey(AreaQuestionFragment.class)
  @IntoMap
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(AreaQuestionFragmentSubcomponent.Factory builder);

  /**
   * Bindings marked FragmentScoped exist once per subcomponent, so once per injected fragment.
   */
  @FragmentScoped
  @Subcomponent(
      modules = {
        LifecycleBoundScopeModule.class
      }
  )
  public interface AreaQuestionFragmentSubcomponent extends AndroidInjector<AreaQuestionFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AreaQuestionFragment> {}
  }
}
