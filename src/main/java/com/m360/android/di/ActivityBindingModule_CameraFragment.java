package com.m360.android.di;

import com.m360.android.attachments.camera.di.CameraModule;
import com.m360.android.attachments.camera.view.CameraFragment;
import com.m360.android.util.di.FragmentScoped;
import com.m360.android.util.di.LifecycleBoundScopeModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = ActivityBindingModule_CameraFragment.CameraFragmentSubcomponent.class
)
public abstract class ActivityBindingModule_CameraFragment {
  private ActivityBindingModule_CameraFragment() {}

  @Binds
  @IntoMap
  @ClassKey(CameraFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CameraFragmentSubcomponent.Factory builder);

  @Subcomponent(
      modules = {CameraModule.class, LifecycleBoundScopeModule.class}
  )
  @FragmentScoped
  public interface CameraFragmentSubcomponent extends AndroidInjector<CameraFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CameraFragment> {}
  }
}
