/*
 * Lets dagger.android inject ResetPasswordFragment: the module binds its subcomponent's factory
 * into the injector map, and each injection creates a new subcomponent from the reset-password
 * step bindings and LifecycleBoundScopeModule.
 */
package com.m360.android.login.ui.login.di;

import com.m360.android.login.ui.login.resetpassword.view.ResetPasswordFragment;
import com.m360.android.util.di.FragmentScoped;
import com.m360.android.util.di.LifecycleBoundScopeModule;
import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Listing the subcomponent here makes it a child of whichever component installs this module, so
 * its bindings can also use that parent's bindings.
 */
@Module(
    subcomponents = LoginModule_ResetPasswordFragment.ResetPasswordFragmentSubcomponent.class
)
public abstract class LoginModule_ResetPasswordFragment {
  private LoginModule_ResetPasswordFragment() {}

  /**
   * Keyed by ResetPasswordFragment's exact class, which injection uses to pick this factory at runtime.
   */
  @Binds
  @ClassKey(ResetPasswordFragment.class)
  @IntoMap
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ResetPasswordFragmentSubcomponent.Factory builder);

  @FragmentScoped
  @Subcomponent(
      modules = {LoginModule.ResetPasswordStep.class, LifecycleBoundScopeModule.class}
  )
  public interface ResetPasswordFragmentSubcomponent extends AndroidInjector<ResetPasswordFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ResetPasswordFragment> {}
  }
}
