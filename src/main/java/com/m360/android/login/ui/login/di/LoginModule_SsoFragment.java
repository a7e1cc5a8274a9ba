/*
 * Lets dagger.android inject SsoFragment: the module binds its subcomponent's factory into the
 * injector map, and each injection builds a subcomponent from the sign-on step bindings and
 * LifecycleBoundScopeModule.
 */
package com.m360.android.login.ui.login.di;

import com.m360.android.login.ui.login.sso.view.SsoFragment;
import com.m360.android.util.di.FragmentScoped;
import com.m360.android.util.di.LifecycleBoundScopeModule;
import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = LoginModule_SsoFragment.SsoFragmentSubcomponent.class
)
public abstract class LoginModule_SsoFragment {
  private LoginModule_SsoFragment() {}

  /**
   * Keyed by SsoFragment's exact class, which injection uses to pick this factory at runtime.
   */
  @Binds
  @ClassKey(SsoFragment.class)
  @IntoMap
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SsoFragmentSubcomponent.Factory builder);

  @FragmentScoped
  @Subcomponent(
      modules = {LoginModule.SsoStep.class, LifecycleBoundScopeModule.class}
  )
  public interface SsoFragmentSubcomponent extends AndroidInjector<SsoFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SsoFragment> {}
  }
}
