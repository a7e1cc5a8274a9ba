/*
 * Registers FullScreenImageViewerActivity with Dagger's Android injection by mapping its class to
 * a subcomponent factory. The subcomponent lists no modules, so injection relies on bindings from
 * enclosing components.
 */
package com.m360.android.di;

import com.m360.android.media.ui.viewer.image.FullScreenImageViewerActivity;
import com.m360.android.util.di.ActivityScoped;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = ActivityBindingModule_FullScreenImageViewerActivity.FullScreenImageViewerActivitySubcomponent.class
)
public abstract class ActivityBindingModule_FullScreenImageViewerActivity {
  /**
   * Prevents instantiation, because Dagger reads only the annotations and the abstract binding.
   */
  private ActivityBindingModule_FullScreenImageViewerActivity() {}

  @Binds
  @IntoMap
  @ClassKey(FullScreenImageViewerActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      FullScreenImageViewerActivitySubcomponent.Factory builder);

  @Subcomponent
  @ActivityScoped
  public interface FullScreenImageViewerActivitySubcomponent extends AndroidInjector<FullScreenImageViewerActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<FullScreenImageViewerActivity> {}
  }
}
