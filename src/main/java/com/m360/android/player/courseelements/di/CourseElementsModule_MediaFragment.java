/*
 * Registers MediaFragment for injection: the fragment's class selects this subcomponent factory
 * from the map of injector factories, and the resulting subcomponent injects the fragment's
 * members.
 */
package com.m360.android.player.courseelements.di;

import com.m360.android.player.courseelements.ui.media.view.MediaFragment;
import com.m360.android.util.di.LifecycleBoundScopeModule;
import com.m360.android.util.di.FragmentScoped;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = CourseElementsModule_MediaFragment.MediaFragmentSubcomponent.class
)
public abstract class CourseElementsModule_MediaFragment {
  private CourseElementsModule_MediaFragment() {}

  /**
   * Key and factory type must name the same class, or the lookup by the fragment's class would
   * find no factory.
   */
  @Binds
  @ClassKey(MediaFragment.class)
  @IntoMap
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(MediaFragmentSubcomponent.Factory builder);

  /**
   * LifecycleBoundScopeModule is installed only here, so its bindings are created per
   * MediaFragment and stay hidden from sibling subcomponents.
   */
  @FragmentScoped
  @Subcomponent(
      modules = {
        LifecycleBoundScopeModule.class
      }
  )
  public interface MediaFragmentSubcomponent extends AndroidInjector<MediaFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<MediaFragment> {}
  }
}
