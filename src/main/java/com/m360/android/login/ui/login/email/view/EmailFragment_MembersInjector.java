/*
 * Sets an EmailFragment's injectable fields from three providers. injectMembers fills the Android
 * injector held by DaggerFragment first, then the presenter, then analytics. Each static inject
 * method writes one field directly, so a field can be set without building the injector, and the
 * fields must be visible to this package.
 */
package com.m360.android.login.ui.login.email.view;

import com.m360.android.core.amplitude.FeatureAnalytics;
import com.m360.android.login.ui.login.email.EmailContract;
import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import javax.inject.Provider;

/**
 * Fills the injectable fields of a EmailFragment that already exists; it never constructs it.
 */
public final class EmailFragment_MembersInjector implements MembersInjector<EmailFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<EmailContract.Presenter> presenterProvider;

  private final Provider<FeatureAnalytics> analyticsProvider;

  public EmailFragment_MembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<EmailContract.Presenter> presenterProvider, Provider<FeatureAnalytics> analyticsProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.presenterProvider = presenterProvider;
    this.analyticsProvider = analyticsProvider;
  }

  public static MembersInjector<EmailFragment> create(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<EmailContract.Presenter> presenterProvider, Provider<FeatureAnalytics> analyticsProvider) {
    return new EmailFragment_MembersInjector(androidInjectorProvider, presenterProvider, analyticsProvider);
  }

  @Override
  public void injectMembers(EmailFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    // get() is called once per injectMembers call. Whether another fragment receives the same
    // presenter depends on the binding's scope, not on this class.
    injectPresenter(instance, presenterProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
  }

  public static void injectPresenter(EmailFragment instance, EmailContract.Presenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectAnalytics(EmailFragment instance, FeatureAnalytics analytics) {
    // analytics is the only field here beyond those the change-password and password injectors
    // set.
    instance.analytics = analytics;
  }
}
