/*
 * Lets dagger.android inject EmailFragment: the module declares a subcomponent for the fragment
 * and binds its factory into the injector map, so each injection builds a subcomponent from the
 * email step bindings and LifecycleBoundScopeModule.
 */
package com.m360.android.login.ui.login.di;

import com.m360.android.login.ui.login.email.view.EmailFragment;
import com.m360.android.util.di.FragmentScoped;
import com.m360.android.util.di.LifecycleBoundScopeModule;
import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = LoginModule_EmailFragment.EmailFragmentSubcomponent.class
)
public abstract class LoginModule_EmailFragment {
  /**
   * Never instantiated: every binding here is abstract, so Dagger needs no instance of the module.
   */
  private LoginModule_EmailFragment() {}

  /**
   * Keyed by EmailFragment's exact class, which injection uses to pick this factory at runtime.
   */
  @Binds
  @ClassKey(EmailFragment.class)
  @IntoMap
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      EmailFragmentSubcomponent.Factory builder);

  @FragmentScoped
  @Subcomponent(
      modules = {LoginModule.EmailStep.class, LifecycleBoundScopeModule.class}
  )
  public interface EmailFragmentSubcomponent extends AndroidInjector<EmailFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<EmailFragment> {}
  }
}
