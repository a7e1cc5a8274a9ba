/*
 * Sets the injected fields of an existing SsoFragment. injectMembers takes one value from each of
 * its three providers and assigns them in order: the base fragment's android injector, the
 * presenter, then the web view client. The static create builds the injector from the providers,
 * and the static inject methods let a component set a single field directly.
 */
package com.m360.android.login.ui.login.sso.view;

import com.m360.android.login.ui.login.sso.SsoContract;
import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import javax.inject.Provider;

/**
 * Fills the injectable fields of a SsoFragment that already exists; it never constructs it.
 */
public final class SsoFragment_MembersInjector implements MembersInjector<SsoFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<SsoContract.Presenter> presenterProvider;

  private final Provider<SsoWebViewClient> ssoWebViewClientProvider;

  public SsoFragment_MembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<SsoContract.Presenter> presenterProvider, Provider<SsoWebViewClient> ssoWebViewClientProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.presenterProvider = presenterProvider;
    this.ssoWebViewClientProvider = ssoWebViewClientProvider;
  }

  public static MembersInjector<SsoFragment> create(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<SsoContract.Presenter> presenterProvider, Provider<SsoWebViewClient> ssoWebViewClientProvider) {
    return new SsoFragment_MembersInjector(androidInjectorProvider, presenterProvider, ssoWebViewClientProvider);
  }

  @Override
  public void injectMembers(SsoFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectPresenter(instance, presenterProvider.get());
    // The fragment's onViewCreated reads both fields together and points the client's callback at
    // the presenter. Both fields must therefore be set before the view is created.
    injectSsoWebViewClient(instance, ssoWebViewClientProvider.get());
  }

  public static void injectPresenter(SsoFragment instance, SsoContract.Presenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectSsoWebViewClient(SsoFragment instance, SsoWebViewClient ssoWebViewClient) {
    instance.ssoWebViewClient = ssoWebViewClient;
  }
}
