/*
 * Sets the injectable fields of a ChangePasswordFragment from two providers. create builds the
 * injector. injectMembers first hands the Android injector to DaggerFragment's own injector, then
 * sets the presenter. The static injectPresenter lets the presenter be assigned on its own, with
 * no provider.
 */
package com.m360.android.login.ui.login.changepassword.view;

import com.m360.android.login.ui.login.changepassword.ChangePasswordContract;
import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import javax.inject.Provider;

/**
 * Fills the injectable fields of a ChangePasswordFragment that already exists; it never constructs it.
 */
public final class ChangePasswordFragment_MembersInjector implements MembersInjector<ChangePasswordFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ChangePasswordContract.Presenter> presenterProvider;

  public ChangePasswordFragment_MembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<ChangePasswordContract.Presenter> presenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ChangePasswordFragment> create(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<ChangePasswordContract.Presenter> presenterProvider) {
    return new ChangePasswordFragment_MembersInjector(androidInjectorProvider, presenterProvider);
  }

  @Override
  public void injectMembers(ChangePasswordFragment instance) {
    // The base DaggerFragment field is filled before the fragment's own field. Each provider is
    // asked once per call, so the binding's scope decides whether instances are shared between
    // fragments.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(ChangePasswordFragment instance, ChangePasswordContract.Presenter presenter) {
    // Writes the field directly, so the fragment's presenter field must stay visible to this
    // package.
    instance.presenter = presenter;
  }
}
