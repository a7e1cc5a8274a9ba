/*
 * Sets up injection for MyProfileFragment. Its class-keyed map entry leads Dagger's Android
 * injector to a fragment-scoped subcomponent factory. Each subcomponent merges seven modules for a
 * single fragment instance, including NavigatorsModule from this package and
 * ValidationsNavigatorModule from another package.
 */
package com.m360.android.di;

import com.m360.android.profile.myprofile.di.MyProfileModule;
import com.m360.android.profile.myprofile.view.MyProfileFragment;
import com.m360.android.util.di.FragmentActivityContextModule;
import com.m360.android.util.di.FragmentManagerModule;
import com.m360.android.util.di.FragmentScoped;
import com.m360.android.util.di.LifecycleBoundScopeModule;
import com.m360.android.util.di.LifecycleOwnerFragmentModule;
import com.m360.mobile.validations.di.ValidationsNavigatorModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = ActivityBindingModule_MyProfileFragment.MyProfileFragmentSubcomponent.class
)
public abstract class ActivityBindingModule_MyProfileFragment {
  private ActivityBindingModule_MyProfileFragment() {}

  @Binds
  @IntoMap
  @ClassKey(MyProfileFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      MyProfileFragmentSubcomponent.Factory builder);

  @Subcomponent(
      modules = {MyProfileModule.class, LifecycleBoundScopeModule.class, LifecycleOwnerFragmentModule.class, NavigatorsModule.class, ValidationsNavigatorModule.class, FragmentActivityContextModule.class, FragmentManagerModule.class}
  )
  @FragmentScoped
  public interface MyProfileFragmentSubcomponent extends AndroidInjector<MyProfileFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<MyProfileFragment> {}
  }
}
