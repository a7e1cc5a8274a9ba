/*
 * Lets dagger.android inject AccountCreationActivity: the module declares a subcomponent for the
 * activity and binds that subcomponent's factory into the injector map. When the activity asks to
 * be injected, the factory builds one subcomponent from the account-creation bindings and
 * LifecycleBoundScopeModule, and that subcomponent fills the activity's members.
 */
package com.m360.android.login.di;

import com.m360.android.login.ui.accountcreation.view.AccountCreationActivity;
import com.m360.android.util.di.ActivityScoped;
import com.m360.android.util.di.LifecycleBoundScopeModule;
import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = LoginModule_AccountCreationActivity.AccountCreationActivitySubcomponent.class
)
public abstract class LoginModule_AccountCreationActivity {
  /**
   * Never instantiated: the module has only abstract bindings, so Dagger needs no instance of it.
   */
  private LoginModule_AccountCreationActivity() {}

  /**
   * Keyed by AccountCreationActivity's exact class, which injection uses to pick this factory at runtime.
   */
  @Binds
  @ClassKey(AccountCreationActivity.class)
  @IntoMap
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      AccountCreationActivitySubcomponent.Factory builder);

  @ActivityScoped
  @Subcomponent(
      modules = {LoginModule.AccountCreationBindings.class, LifecycleBoundScopeModule.class}
  )
  public interface AccountCreationActivitySubcomponent extends AndroidInjector<AccountCreationActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AccountCreationActivity> {}
  }
}
