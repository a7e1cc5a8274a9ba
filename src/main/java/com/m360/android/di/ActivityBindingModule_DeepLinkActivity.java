/*
 * Sets up injection for DeepLinkActivity. Dagger's Android injector finds the subcomponent factory
 * through the map entry keyed by the activity class, then builds a fresh subcomponent from
 * DeepLinkModule and LifecycleBoundScopeModule for each activity instance it injects.
 */
package com.m360.android.di;

import com.m360.android.navigation.deeplink.di.DeepLinkModule;
import com.m360.android.navigation.deeplink.view.DeepLinkActivity;
import com.m360.android.util.di.ActivityScoped;
import com.m360.android.util.di.LifecycleBoundScopeModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = ActivityBindingModule_DeepLinkActivity.DeepLinkActivitySubcomponent.class
)
public abstract class ActivityBindingModule_DeepLinkActivity {
  private ActivityBindingModule_DeepLinkActivity() {}

  @Binds
  @IntoMap
  @ClassKey(DeepLinkActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      DeepLinkActivitySubcomponent.Factory builder);

  @Subcomponent(
      modules = {DeepLinkModule.class, LifecycleBoundScopeModule.class}
  )
  @ActivityScoped
  public interface DeepLinkActivitySubcomponent extends AndroidInjector<DeepLinkActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<DeepLinkActivity> {}
  }
}
