/*
 * Declares the subcomponent that injects CorrectionFragment and registers its factory in Dagger's
 * injector map under the CorrectionFragment class. Android injection can then find that factory by
 * the fragment's runtime class.
 */
package com.m360.android.player.courseplayer.di;

import com.m360.android.player.correction.view.CorrectionFragment;
import com.m360.android.util.di.FragmentScoped;
import com.m360.android.util.di.LifecycleBoundScopeModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = CoursePlayerModule_CorrectionFragment.CorrectionFragmentSubcomponent.class
)
public abstract class CoursePlayerModule_CorrectionFragment {
  /**
   * Holds only declarations, so it is never instantiated.
   */
  private CoursePlayerModule_CorrectionFragment() {}

  @Binds
  @IntoMap
  @ClassKey(CorrectionFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CorrectionFragmentSubcomponent.Factory builder);

  /**
   * Each injected fragment gets its own FragmentScoped subcomponent carrying
   * LifecycleBoundScopeModule.
   */
  @Subcomponent(modules = LifecycleBoundScopeModule.class)
  @FragmentScoped
  public interface CorrectionFragmentSubcomponent extends AndroidInjector<CorrectionFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CorrectionFragment> {}
  }
}
