/*
 * Fills the injected fields of a CatalogSectionActivity from three providers. injectMembers first
 * sets the Android injector through the base activity's injector, then sets the presenter and the
 * flow controller. It calls each provider once per injection. The static inject methods each write
 * one field and can also be used alone.
 */
package com.m360.android.catalog.ui.section.view;

import com.m360.android.catalog.ui.section.CatalogSectionContract;
import com.m360.android.search.ui.SearchFlowController;
import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import javax.inject.Provider;

public final class CatalogSectionActivity_MembersInjector implements MembersInjector<CatalogSectionActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<CatalogSectionContract.Presenter> presenterProvider;

  private final Provider<SearchFlowController> flowControllerProvider;

  /**
   * Only keeps the providers; none is called before injectMembers.
   */
  public CatalogSectionActivity_MembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<CatalogSectionContract.Presenter> presenterProvider, Provider<SearchFlowController> flowControllerProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.presenterProvider = presenterProvider;
    this.flowControllerProvider = flowControllerProvider;
  }

  /**
   * Same as the constructor, returned as a MembersInjector.
   */
  public static MembersInjector<CatalogSectionActivity> create(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<CatalogSectionContract.Presenter> presenterProvider, Provider<SearchFlowController> flowControllerProvider) {
    return new CatalogSectionActivity_MembersInjector(androidInjectorProvider, presenterProvider, flowControllerProvider);
  }

  @Override
  public void injectMembers(CatalogSectionActivity instance) {
    // The base activity's field is set before the activity's own fields.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectFlowController(instance, flowControllerProvider.get());
  }

  /**
   * Writes the lateinit property directly, so onCreate can then start the presenter.
   */
  public static void injectPresenter(CatalogSectionActivity instance, CatalogSectionContract.Presenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectFlowController(CatalogSectionActivity instance, SearchFlowController flowController) {
    instance.flowController = flowController;
  }
}
