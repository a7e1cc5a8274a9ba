/*
 * Lets dagger.android inject LoginActivity by declaring a subcomponent for it and binding that
 * subcomponent's factory into the injector map; each injection of the activity creates one new
 * subcomponent.
 */
package com.m360.android.login.di;

import com.m360.android.login.ui.login.LoginActivity;
import com.m360.android.util.di.ActivityScoped;
import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = LoginModule_LoginActivity.LoginActivitySubcomponent.class
)
public abstract class LoginModule_LoginActivity {
  private LoginModule_LoginActivity() {}

  /**
   * Keyed by LoginActivity's exact class, which injection uses to pick this factory at runtime.
   */
  @Binds
  @ClassKey(LoginActivity.class)
  @IntoMap
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      LoginActivitySubcomponent.Factory builder);

  /**
   * Names the module by its full package because the LoginModule in this file's package is a
   * different class; unlike the other subcomponents, this one does not install
   * LifecycleBoundScopeModule.
   */
  @ActivityScoped
  @Subcomponent(
      modules = {com.m360.android.login.ui.login.di.LoginModule.class}
  )
  public interface LoginActivitySubcomponent extends AndroidInjector<LoginActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<LoginActivity> {}
  }
}
