/*
 * Configures injection of MediaPreviewListFragment. The entry keyed by the fragment class gives
 * Dagger's Android injector a subcomponent factory. Each subcomponent joins MediaPreviewListModule
 * with three supporting modules, named for lifecycle scope, lifecycle owner and activity context,
 * to inject one fragment.
 */
package com.m360.android.di;

import com.m360.android.media.ui.di.MediaPreviewListModule;
import com.m360.android.media.ui.mediapreview.view.MediaPreviewListFragment;
import com.m360.android.util.di.FragmentActivityContextModule;
import com.m360.android.util.di.FragmentScoped;
import com.m360.android.util.di.LifecycleBoundScopeModule;
import com.m360.android.util.di.LifecycleOwnerFragmentModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = ActivityBindingModule_MediaPreviewListFragment.MediaPreviewListFragmentSubcomponent.class
)
public abstract class ActivityBindingModule_MediaPreviewListFragment {
  private ActivityBindingModule_MediaPreviewListFragment() {}

  @Binds
  @IntoMap
  @ClassKey(MediaPreviewListFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      MediaPreviewListFragmentSubcomponent.Factory builder);

  @Subcomponent(
      modules = {MediaPreviewListModule.class, LifecycleBoundScopeModule.class, LifecycleOwnerFragmentModule.class, FragmentActivityContextModule.class}
  )
  @FragmentScoped
  public interface MediaPreviewListFragmentSubcomponent extends AndroidInjector<MediaPreviewListFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<MediaPreviewListFragment> {}
  }
}
