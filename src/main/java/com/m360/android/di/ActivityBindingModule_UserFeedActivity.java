/*
 * Wires UserFeedActivity into Dagger's Android injection. Its class-keyed map entry points to this
 * subcomponent's factory, and every subcomponent combines UserFeedModule and
 * LifecycleBoundScopeModule to inject one activity instance.
 */
package com.m360.android.di;

import com.m360.android.navigation.feed.user.di.UserFeedModule;
import com.m360.android.navigation.feed.user.view.UserFeedActivity;
import com.m360.android.util.di.ActivityScoped;
import com.m360.android.util.di.LifecycleBoundScopeModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = ActivityBindingModule_UserFeedActivity.UserFeedActivitySubcomponent.class
)
public abstract class ActivityBindingModule_UserFeedActivity {
  private ActivityBindingModule_UserFeedActivity() {}

  @Binds
  @IntoMap
  @ClassKey(UserFeedActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      UserFeedActivitySubcomponent.Factory builder);

  /**
   * Both modules are installed only in this subcomponent, so sibling screens cannot see their
   * bindings.
   */
  @Subcomponent(
      modules = {UserFeedModule.class, LifecycleBoundScopeModule.class}
  )
  @ActivityScoped
  public interface UserFeedActivitySubcomponent extends AndroidInjector<UserFeedActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<UserFeedActivity> {}
  }
}
