/*
 * Fills the injected fields of a CatalogFragment from four providers. injectMembers first sets the
 * Android injector through the base fragment's injector, then sets the presenter, the flow
 * controller and the locale finder. It calls each provider once per injection. The static inject
 * methods each write one field and can also be called on their own.
 */
package com.m360.android.catalog.ui.main.view;

import com.m360.android.catalog.ui.main.CatalogContract;
import com.m360.android.core.utils.LocaleFinder;
import com.m360.android.search.ui.SearchFlowController;
import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import javax.inject.Provider;

public final class CatalogFragment_MembersInjector implements MembersInjector<CatalogFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<CatalogContract.Presenter> presenterProvider;

  private final Provider<SearchFlowController> flowControllerProvider;

  private final Provider<LocaleFinder> localeFinderProvider;

  /**
   * Only keeps the providers; nothing is resolved until injectMembers runs.
   */
  public CatalogFragment_MembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<CatalogContract.Presenter> presenterProvider, Provider<SearchFlowController> flowControllerProvider, Provider<LocaleFinder> localeFinderProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.presenterProvider = presenterProvider;
    this.flowControllerProvider = flowControllerProvider;
    this.localeFinderProvider = localeFinderProvider;
  }

  /**
   * Same as the constructor, returned as a MembersInjector.
   */
  public static MembersInjector<CatalogFragment> create(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<CatalogContract.Presenter> presenterProvider, Provider<SearchFlowController> flowControllerProvider, Provider<LocaleFinder> localeFinderProvider) {
    return new CatalogFragment_MembersInjector(androidInjectorProvider, presenterProvider, flowControllerProvider, localeFinderProvider);
  }

  @Override
  public void injectMembers(CatalogFragment instance) {
    // The base fragment's field is set before this fragment's own fields.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectFlowController(instance, flowControllerProvider.get());
    injectLocaleFinder(instance, localeFinderProvider.get());
  }

  /**
   * Writes the lateinit property directly; from then on the fragment can call the presenter.
   */
  public static void injectPresenter(CatalogFragment instance, CatalogContract.Presenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectFlowController(CatalogFragment instance, SearchFlowController flowController) {
    instance.flowController = flowController;
  }

  public static void injectLocaleFinder(CatalogFragment instance, LocaleFinder localeFinder) {
    instance.localeFinder = localeFinder;
  }
}
