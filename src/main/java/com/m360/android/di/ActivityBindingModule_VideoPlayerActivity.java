/*
 * Registers VideoPlayerActivity with Dagger's Android injection. The activity class keys a map
 * entry for this subcomponent's factory, and the subcomponent adds no modules, so it relies on
 * bindings from its parent.
 */
package com.m360.android.di;

import com.m360.android.media.ui.viewer.VideoPlayerActivity;
import com.m360.android.util.di.ActivityScoped;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = ActivityBindingModule_VideoPlayerActivity.VideoPlayerActivitySubcomponent.class
)
public abstract class ActivityBindingModule_VideoPlayerActivity {
  private ActivityBindingModule_VideoPlayerActivity() {}

  @Binds
  @IntoMap
  @ClassKey(VideoPlayerActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      VideoPlayerActivitySubcomponent.Factory builder);

  @Subcomponent
  @ActivityScoped
  public interface VideoPlayerActivitySubcomponent extends AndroidInjector<VideoPlayerActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<VideoPlayerActivity> {}
  }
}
