/*
 * Fills the injected fields of the deep-link activity from three providers: the Android injector,
 * the presenter and the analytics. The constructor only stores the providers, and instances are
 * created when injectMembers runs.
 */
package com.m360.android.navigation.deeplink.view;

import com.m360.android.core.amplitude.FeatureAnalytics;
import com.m360.android.navigation.deeplink.DeepLinkContract;
import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import javax.inject.Provider;

public final class DeepLinkActivity_MembersInjector implements MembersInjector<DeepLinkActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<DeepLinkContract.Presenter> deepLinkPresenterProvider;

  private final Provider<FeatureAnalytics> analyticsProvider;

  public DeepLinkActivity_MembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<DeepLinkContract.Presenter> deepLinkPresenterProvider, Provider<FeatureAnalytics> analyticsProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.deepLinkPresenterProvider = deepLinkPresenterProvider;
    this.analyticsProvider = analyticsProvider;
  }

  public static MembersInjector<DeepLinkActivity> create(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<DeepLinkContract.Presenter> deepLinkPresenterProvider, Provider<FeatureAnalytics> analyticsProvider) {
    return new DeepLinkActivity_MembersInjector(androidInjectorProvider, deepLinkPresenterProvider, analyticsProvider);
  }

  /**
   * The Android injector is set first through the base activity's injector, then the presenter,
   * then the analytics. Each provider's get() runs once per call, so an unscoped binding gives
   * each activity its own instance.
   */
  @Override
  public void injectMembers(DeepLinkActivity instance) {
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectDeepLinkPresenter(instance, deepLinkPresenterProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
  }

  /**
   * Static, so a field can be set from a value already in hand. It assigns the field directly, so
   * the activity's field must be visible from this package; the analytics method below works the
   * same way.
   */
  public static void injectDeepLinkPresenter(DeepLinkActivity instance, DeepLinkContract.Presenter deepLinkPresenter) {
    instance.deepLinkPresenter = deepLinkPresenter;
  }

  public static void injectAnalytics(DeepLinkActivity instance, FeatureAnalytics analytics) {
    instance.analytics = analytics;
  }
}
