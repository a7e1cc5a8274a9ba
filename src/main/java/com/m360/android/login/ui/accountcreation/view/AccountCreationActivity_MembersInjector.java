/*
 * Dagger members injector for AccountCreationActivity. It keeps one provider per injected field.
 * injectMembers gets each value and writes it straight into the activity's fields: first the
 * android injector of the DaggerAppCompatActivity base, then the presenter, then the flow
 * controller. The static inject methods set a single field without needing an injector instance.
 */
package com.m360.android.login.ui.accountcreation.view;

import com.m360.android.login.ui.LoginFlowController;
import com.m360.android.login.ui.accountcreation.AccountCreationContract;
import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import javax.inject.Provider;

/**
 * Fills the injectable fields of a AccountCreationActivity that already exists; it never constructs it.
 */
public final class AccountCreationActivity_MembersInjector implements MembersInjector<AccountCreationActivity> {
  /**
   * Providers are asked on each injectMembers call, so each call gets whatever instance the
   * binding's scope hands out.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<AccountCreationContract.Presenter> presenterProvider;

  /**
   * This field is typed as the sign-in LoginFlowController, not the contract's FlowController that
   * LoginModule binds to the activity itself.
   */
  private final Provider<LoginFlowController> flowControllerProvider;

  public AccountCreationActivity_MembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<AccountCreationContract.Presenter> presenterProvider, Provider<LoginFlowController> flowControllerProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.presenterProvider = presenterProvider;
    this.flowControllerProvider = flowControllerProvider;
  }

  public static MembersInjector<AccountCreationActivity> create(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<AccountCreationContract.Presenter> presenterProvider, Provider<LoginFlowController> flowControllerProvider) {
    return new AccountCreationActivity_MembersInjector(androidInjectorProvider, presenterProvider, flowControllerProvider);
  }

  @Override
  public void injectMembers(AccountCreationActivity instance) {
    // The base class's field is set first, before the activity's own fields.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectFlowController(instance, flowControllerProvider.get());
  }

  /**
   * Assigns the field directly, so the field has to be reachable from this package.
   */
  public static void injectPresenter(AccountCreationActivity instance, AccountCreationContract.Presenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectFlowController(AccountCreationActivity instance, LoginFlowController flowController) {
    instance.flowController = flowController;
  }
}
