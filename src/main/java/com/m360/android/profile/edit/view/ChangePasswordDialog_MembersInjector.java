/*
 * Fills the injected fields of a ChangePasswordDialog from three Providers given at construction.
 * injectMembers calls each Provider once per call and hands out the values in a fixed order: first
 * the Android injector, through the base dialog fragment's own injector, then the listener, then
 * the presenter. The static inject methods each set one field and can also be called on their own.
 */
package com.m360.android.profile.edit.view;

import com.m360.android.profile.edit.ChangePasswordContract;
import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatDialogFragment_MembersInjector;
import javax.inject.Provider;

public final class ChangePasswordDialog_MembersInjector implements MembersInjector<ChangePasswordDialog> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ChangePasswordDialog.Listener> listenerProvider;

  private final Provider<ChangePasswordContract.Presenter> presenterProvider;

  public ChangePasswordDialog_MembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<ChangePasswordDialog.Listener> listenerProvider, Provider<ChangePasswordContract.Presenter> presenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.listenerProvider = listenerProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ChangePasswordDialog> create(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<ChangePasswordDialog.Listener> listenerProvider, Provider<ChangePasswordContract.Presenter> presenterProvider) {
    return new ChangePasswordDialog_MembersInjector(androidInjectorProvider, listenerProvider, presenterProvider);
  }

  /**
   * Every injection asks each Provider again, so whether two dialogs share a listener or presenter
   * depends on how those Providers are scoped.
   */
  @Override
  public void injectMembers(ChangePasswordDialog instance) {
    DaggerAppCompatDialogFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectListener(instance, listenerProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectListener(ChangePasswordDialog instance, ChangePasswordDialog.Listener listener) {
    // The field is assigned directly from another class, so it must not be private in
    // ChangePasswordDialog.
    instance.listener = listener;
  }

  public static void injectPresenter(ChangePasswordDialog instance, ChangePasswordContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
