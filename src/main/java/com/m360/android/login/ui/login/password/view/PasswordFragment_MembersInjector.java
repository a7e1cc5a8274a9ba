/*
 * Sets a PasswordFragment's injectable fields: the Android injector through DaggerFragment's own
 * injector, then the presenter. Unlike the other step injectors, it requests the concrete
 * PasswordPresenter class, since LoginModule's PasswordStep binds no Presenter interface.
 */
package com.m360.android.login.ui.login.password.view;

import com.m360.android.login.ui.login.password.presenter.PasswordPresenter;
import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import javax.inject.Provider;

/**
 * Fills the injectable fields of a PasswordFragment that already exists; it never constructs it.
 */
public final class PasswordFragment_MembersInjector implements MembersInjector<PasswordFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<PasswordPresenter> presenterProvider;

  public PasswordFragment_MembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<PasswordPresenter> presenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PasswordFragment> create(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<PasswordPresenter> presenterProvider) {
    return new PasswordFragment_MembersInjector(androidInjectorProvider, presenterProvider);
  }

  @Override
  public void injectMembers(PasswordFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    // Each injectMembers call asks the provider again, so injecting the same fragment twice
    // replaces its presenter with whatever the provider returns then.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(PasswordFragment instance, PasswordPresenter presenter) {
    instance.presenter = presenter;
  }
}
