/*
 * Fills SettingsActivity's three injected fields. The Android injector is set first, through the
 * DaggerAppCompatActivity helper, then the analytics object, then the presenter. It asks each
 * provider once per injectMembers call. The static setters write single fields directly, so either
 * of the last two fields can also be set on its own.
 */
package com.m360.android.navigation.settings.view;

import com.m360.android.core.amplitude.FeatureAnalytics;
import com.m360.android.navigation.settings.SettingsContract;
import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import javax.inject.Provider;

public final class SettingsActivity_MembersInjector implements MembersInjector<SettingsActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<FeatureAnalytics> analyticsProvider;

  private final Provider<SettingsContract.Presenter> presenterProvider;

  public SettingsActivity_MembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<FeatureAnalytics> analyticsProvider, Provider<SettingsContract.Presenter> presenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.analyticsProvider = analyticsProvider;
    this.presenterProvider = presenterProvider;
  }

  /**
   * A static factory with the same arguments as the constructor.
   */
  public static MembersInjector<SettingsActivity> create(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<FeatureAnalytics> analyticsProvider, Provider<SettingsContract.Presenter> presenterProvider) {
    return new SettingsActivity_MembersInjector(androidInjectorProvider, analyticsProvider, presenterProvider);
  }

  @Override
  public void injectMembers(SettingsActivity instance) {
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    // Analytics is set before the presenter; each setter only assigns its own field.
    injectAnalytics(instance, analyticsProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectAnalytics(SettingsActivity instance, FeatureAnalytics analytics) {
    instance.analytics = analytics;
  }

  public static void injectPresenter(SettingsActivity instance, SettingsContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
