/*
 * Lets dagger.android inject ChangePasswordFragment: its subcomponent's factory goes into the
 * injector map, and each injection builds a new subcomponent from the change-password step
 * bindings and LifecycleBoundScopeModule.
 */
package com.m360.android.login.ui.login.di;

import com.m360.android.login.ui.login.changepassword.view.ChangePasswordFragment;
import com.m360.android.util.di.FragmentScoped;
import com.m360.android.util.di.LifecycleBoundScopeModule;
import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = LoginModule_ChangePasswordFragment.ChangePasswordFragmentSubcomponent.class
)
public abstract class LoginModule_ChangePasswordFragment {
  private LoginModule_ChangePasswordFragment() {}

  /**
   * Keyed by ChangePasswordFragment's exact class, which injection uses to pick this factory at runtime.
   */
  @Binds
  @ClassKey(ChangePasswordFragment.class)
  @IntoMap
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ChangePasswordFragmentSubcomponent.Factory builder);

  @FragmentScoped
  @Subcomponent(
      modules = {LoginModule.ChangePasswordStep.class, LifecycleBoundScopeModule.class}
  )
  public interface ChangePasswordFragmentSubcomponent extends AndroidInjector<ChangePasswordFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ChangePasswordFragment> {}
  }
}
