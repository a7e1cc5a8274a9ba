/*
 * Injects CatalogFilterActivity's fields: first the DaggerAppCompatActivity base gets its
 * DispatchingAndroidInjector, then the presenter field is set.
 */
package com.m360.android.catalog.ui.filter.view;

import com.m360.android.catalog.ui.filter.CatalogFilterContract;
import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import javax.inject.Provider;

public final class CatalogFilterActivity_MembersInjector implements MembersInjector<CatalogFilterActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<CatalogFilterContract.Presenter> presenterProvider;

  /**
   * Holds providers only; each injectMembers call resolves them.
   */
  public CatalogFilterActivity_MembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<CatalogFilterContract.Presenter> presenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CatalogFilterActivity> create(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<CatalogFilterContract.Presenter> presenterProvider) {
    return new CatalogFilterActivity_MembersInjector(androidInjectorProvider, presenterProvider);
  }

  @Override
  public void injectMembers(CatalogFilterActivity instance) {
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    // Each injection asks the provider for a presenter, so sharing follows that binding's scope.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(CatalogFilterActivity instance, CatalogFilterContract.Presenter presenter) {
    // The field is written directly, so presenter must stay a visible lateinit var on the
    // activity.
    instance.presenter = presenter;
  }
}
