/*
 * Fills the search fragment's injected fields in a fixed order: the Android injector through the
 * DaggerFragment injector, then presenter, flowController and analytics. Each value is fetched
 * from its provider at injection time. Each static inject method assigns its field directly, so
 * those fields must stay non-private and assignable. The constructor and create only store the
 * four providers.
 */
package com.m360.android.search.ui.main.view;

import com.m360.android.search.analytics.SearchAnalytics;
import com.m360.android.search.ui.SearchFlowController;
import com.m360.android.search.ui.main.SearchMainContract;
import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import javax.inject.Provider;

public final class SearchFragment_MembersInjector implements MembersInjector<SearchFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<SearchMainContract.Presenter> presenterProvider;

  private final Provider<SearchFlowController> flowControllerProvider;

  private final Provider<SearchAnalytics> analyticsProvider;

  public SearchFragment_MembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<SearchMainContract.Presenter> presenterProvider, Provider<SearchFlowController> flowControllerProvider, Provider<SearchAnalytics> analyticsProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.presenterProvider = presenterProvider;
    this.flowControllerProvider = flowControllerProvider;
    this.analyticsProvider = analyticsProvider;
  }

  public static MembersInjector<SearchFragment> create(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<SearchMainContract.Presenter> presenterProvider, Provider<SearchFlowController> flowControllerProvider, Provider<SearchAnalytics> analyticsProvider) {
    return new SearchFragment_MembersInjector(androidInjectorProvider, presenterProvider, flowControllerProvider, analyticsProvider);
  }

  @Override
  public void injectMembers(SearchFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    // The presenter comes from SearchMainModule's binding to SearchPresenter.
    injectPresenter(instance, presenterProvider.get());
    injectFlowController(instance, flowControllerProvider.get());
    // The fragment gets its own analytics here, while the presenter receives SearchAnalytics
    // through its constructor.
    injectAnalytics(instance, analyticsProvider.get());
  }

  public static void injectPresenter(SearchFragment instance, SearchMainContract.Presenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectFlowController(SearchFragment instance, SearchFlowController flowController) {
    instance.flowController = flowController;
  }

  public static void injectAnalytics(SearchFragment instance, SearchAnalytics analytics) {
    instance.analytics = analytics;
  }
}
