/*
 * Makes UserListActivity injectable. The injector map entry keyed by the activity class holds this
 * subcomponent's factory, and each subcomponent injects one activity with bindings from
 * UserListModule and LifecycleBoundScopeModule.
 */
package com.m360.android.di;

import com.m360.android.navigation.user.list.di.UserListModule;
import com.m360.android.navigation.user.list.view.UserListActivity;
import com.m360.android.util.di.ActivityScoped;
import com.m360.android.util.di.LifecycleBoundScopeModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = ActivityBindingModule_UserListActivity.UserListActivitySubcomponent.class
)
public abstract class ActivityBindingModule_UserListActivity {
  private ActivityBindingModule_UserListActivity() {}

  @Binds
  @IntoMap
  @ClassKey(UserListActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      UserListActivitySubcomponent.Factory builder);

  @Subcomponent(
      modules = {UserListModule.class, LifecycleBoundScopeModule.class}
  )
  @ActivityScoped
  public interface UserListActivitySubcomponent extends AndroidInjector<UserListActivity> {
    // The create call, inherited from AndroidInjector.Factory, takes the activity and returns a
    // new subcomponent for it.
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<UserListActivity> {}
  }
}
