package com.m360.android.navigation.home.view;

import com.m360.android.core.amplitude.FeatureAnalytics;
import com.m360.android.core.config.core.boundary.ConfigRepository;
import com.m360.android.navigation.home.HomeContract;
import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import javax.inject.Provider;

public final class HomeActivity_MembersInjector implements MembersInjector<HomeActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<HomeContract.Presenter> presenterProvider;

  private final Provider<FeatureAnalytics> analyticsProvider;

  private final Provider<ConfigRepository> configRepositoryProvider;

  public HomeActivity_MembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<HomeContract.Presenter> presenterProvider, Provider<FeatureAnalytics> analyticsProvider, Provider<ConfigRepository> configRepositoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.presenterProvider = presenterProvider;
    this.analyticsProvider = analyticsProvider;
    this.configRepositoryProvider = configRepositoryProvider;
  }

  public static MembersInjector<HomeActivity> create(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<HomeContract.Presenter> presenterProvider, Provider<FeatureAnalytics> analyticsProvider, Provider<ConfigRepository> configRepositoryProvider) {
    return new HomeActivity_MembersInjector(androidInjectorProvider, presenterProvider, analyticsProvider, configRepositoryProvider);
  }

  @Override
  public void injectMembers(HomeActivity instance) {
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
    injectConfigRepository(instance, configRepositoryProvider.get());
  }

  public static void injectPresenter(HomeActivity instance, HomeContract.Presenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectAnalytics(HomeActivity instance, FeatureAnalytics analytics) {
    instance.analytics = analytics;
  }

  public static void injectConfigRepository(HomeActivity instance, ConfigRepository configRepository) {
    instance.configRepository = configRepository;
  }
}
