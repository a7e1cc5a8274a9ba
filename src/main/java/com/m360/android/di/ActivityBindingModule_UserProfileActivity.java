/*
 * Sets up injection for UserProfileActivity. Dagger's Android injector gets this subcomponent's
 * factory from the map entry keyed by the activity class. Each subcomponent joins
 * UserProfileModule with modules named for lifecycle scope, lifecycle owner and fragment manager
 * to inject one activity.
 */
package com.m360.android.di;

import com.m360.android.navigation.userprofile.di.UserProfileModule;
import com.m360.android.navigation.userprofile.view.UserProfileActivity;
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
    subcomponents = ActivityBindingModule_UserProfileActivity.UserProfileActivitySubcomponent.class
)
public abstract class ActivityBindingModule_UserProfileActivity {
  private ActivityBindingModule_UserProfileActivity() {}

  @Binds
  @IntoMap
  @ClassKey(UserProfileActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      UserProfileActivitySubcomponent.Factory builder);

  @Subcomponent(
      modules = {UserProfileModule.class, LifecycleBoundScopeModule.class, LifecycleOwnerActivityModule.class, FragmentManagerActivityModule.class}
  )
  @ActivityScoped
  public interface UserProfileActivitySubcomponent extends AndroidInjector<UserProfileActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<UserProfileActivity> {}
  }
}
