/*
 * Configures injection for ReactionSummaryDialogFragment. The map entry keyed by that class
 * supplies Dagger's Android injector with this subcomponent's factory, and every subcomponent uses
 * ReactionSummaryModule and LifecycleBoundScopeModule to inject one dialog fragment.
 */
package com.m360.android.di;

import com.m360.android.player.courseplayer.ui.reactions.summary.summary.di.ReactionSummaryModule;
import com.m360.android.player.courseplayer.ui.reactions.summary.summary.view.ReactionSummaryDialogFragment;
import com.m360.android.util.di.FragmentScoped;
import com.m360.android.util.di.LifecycleBoundScopeModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = ActivityBindingModule_ReactionSummaryFragment.ReactionSummaryDialogFragmentSubcomponent.class
)
public abstract class ActivityBindingModule_ReactionSummaryFragment {
  private ActivityBindingModule_ReactionSummaryFragment() {}

  @Binds
  @IntoMap
  @ClassKey(ReactionSummaryDialogFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ReactionSummaryDialogFragmentSubcomponent.Factory builder);

  @Subcomponent(
      modules = {ReactionSummaryModule.class, LifecycleBoundScopeModule.class}
  )
  @FragmentScoped
  public interface ReactionSummaryDialogFragmentSubcomponent extends AndroidInjector<ReactionSummaryDialogFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ReactionSummaryDialogFragment> {}
  }
}
