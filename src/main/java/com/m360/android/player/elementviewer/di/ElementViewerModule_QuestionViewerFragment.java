/*
 * Registers a per-fragment injector for QuestionViewerFragment. The subcomponent's factory is
 * bound into the multibound map under the fragment's class, and dagger.android's dispatching
 * injector looks it up there when the fragment asks to be injected. Each subcomponent is fragment
 * scoped and includes LifecycleBoundScopeModule.
 */
package com.m360.android.player.elementviewer.di;

import com.m360.android.player.elementviewer.view.QuestionViewerFragment;
import com.m360.android.util.di.FragmentScoped;
import com.m360.android.util.di.LifecycleBoundScopeModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = ElementViewerModule_QuestionViewerFragment.QuestionViewerFragmentSubcomponent.class
)
public abstract class ElementViewerModule_QuestionViewerFragment {
  /**
   * The module only carries abstract bindings and is never instantiated.
   */
  private ElementViewerModule_QuestionViewerFragment() {}

  @Binds
  @ClassKey(QuestionViewerFragment.class)
  @IntoMap
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(QuestionViewerFragmentSubcomponent.Factory builder);

  /**
   * FragmentScoped bindings inside live as long as one subcomponent, that is, one injection of a
   * fragment.
   */
  @FragmentScoped
  @Subcomponent(
      modules = {
        LifecycleBoundScopeModule.class
      }
  )
  public interface QuestionViewerFragmentSubcomponent extends AndroidInjector<QuestionViewerFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<QuestionViewerFragment> {}
  }
}
