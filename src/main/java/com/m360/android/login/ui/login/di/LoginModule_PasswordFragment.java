/*
 * Lets dagger.android inject PasswordFragment: the module binds its subcomponent's factory into
 * the injector map, and each injection creates a subcomponent from the password step bindings and
 * LifecycleBoundScopeModule.
 */
package com.m360.android.login.ui.login.di;

import com.m360.android.login.ui.login.password.view.PasswordFragment;
import com.m360.android.util.di.FragmentScoped;
import com.m360.android.util.di.LifecycleBoundScopeModule;
import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = LoginModule_PasswordFragment.PasswordFragmentSubcomponent.class
)
public abstract class LoginModule_PasswordFragment {
  private LoginModule_PasswordFragment() {}

  /**
   * Keyed by PasswordFragment's exact class, which injection uses to pick this factory at runtime.
   */
  @Binds
  @ClassKey(PasswordFragment.class)
  @IntoMap
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      PasswordFragmentSubcomponent.Factory builder);

  @FragmentScoped
  @Subcomponent(
      modules = {LoginModule.PasswordStep.class, LifecycleBoundScopeModule.class}
  )
  public interface PasswordFragmentSubcomponent extends AndroidInjector<PasswordFragment> {
    // Dagger implements this interface; its create takes the fragment being injected and returns
    // the injector that fills that fragment's members.
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PasswordFragment> {}
  }
}
