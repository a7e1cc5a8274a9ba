/*
 * Sets the injected fields of a ResetPasswordFragment that the system already created.
 * injectMembers takes one value from each provider and assigns it, first the base fragment's
 * android injector and then the presenter. The static create and injectPresenter let a component
 * build this injector or set the presenter directly.
 */
package com.m360.android.login.ui.login.resetpassword.view;

import com.m360.android.login.ui.login.resetpassword.ResetPasswordContract;
import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import javax.inject.Provider;

/**
 * Fills the injectable fields of a ResetPasswordFragment that already exists; it never constructs it.
 */
public final class ResetPasswordFragment_MembersInjector implements MembersInjector<ResetPasswordFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ResetPasswordContract.Presenter> presenterProvider;

  public ResetPasswordFragment_MembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<ResetPasswordContract.Presenter> presenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ResetPasswordFragment> create(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<ResetPasswordContract.Presenter> presenterProvider) {
    return new ResetPasswordFragment_MembersInjector(androidInjectorProvider, presenterProvider);
  }

  @Override
  public void injectMembers(ResetPasswordFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    // The presenter field is assigned directly, so it must not become private. DaggerFragment
    // injects in onAttach, so the field is set before onViewCreated reads it.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(ResetPasswordFragment instance, ResetPasswordContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
