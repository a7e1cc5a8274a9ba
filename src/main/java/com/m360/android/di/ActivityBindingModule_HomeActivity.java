/*
 * Wires HomeActivity into Dagger's Android injection. The map entry keyed by its class yields a
 * subcomponent factory, and each subcomponent combines six modules to inject a single activity
 * instance, among them modules named for the fragment manager, the lifecycle owner and search
 * navigation.
 */
package com.m360.android.di;

import com.m360.android.navigation.home.di.HomeModule;
import com.m360.android.navigation.home.view.HomeActivity;
import com.m360.android.search.di.SearchNavigatorModule;
import com.m360.android.util.di.ActivityModule;
import com.m360.android.util.di.ActivityScoped;
import com.m360.android.util.di.FragmentManagerActivityModule;
import com.m360.android.util.di.LifecycleBoundScopeModule;
import com.m360.android.util.di.LifecycleOwnerActivityModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = ActivityBindingModule_HomeActivity.HomeActivitySubcomponent.class
)
public abstract class ActivityBindingModule_HomeActivity {
  private ActivityBindingModule_HomeActivity() {}

  @Binds
  @IntoMap
  @ClassKey(HomeActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      HomeActivitySubcomponent.Factory builder);

  @Subcomponent(
      modules = {HomeModule.class, FragmentManagerActivityModule.class, SearchNavigatorModule.class, LifecycleBoundScopeModule.class, LifecycleOwnerActivityModule.class, ActivityModule.class}
  )
  @ActivityScoped
  public interface HomeActivitySubcomponent extends AndroidInjector<HomeActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<HomeActivity> {}
  }
}
