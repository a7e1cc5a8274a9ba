/*
 * Supplies the filter screen's CoroutineScope by handing the activity from its provider to the
 * module's static provideCoroutineScope.
 */
package com.m360.android.catalog.ui.filter.di;

import com.m360.android.catalog.ui.filter.view.CatalogFilterActivity;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import kotlinx.coroutines.CoroutineScope;

public final class CatalogFilterModule_ProvideCoroutineScopeFactory implements Factory<CoroutineScope> {
  private final Provider<CatalogFilterActivity> activityProvider;

  public CatalogFilterModule_ProvideCoroutineScopeFactory(Provider<CatalogFilterActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public CoroutineScope get() {
    // Each call builds a new PresenterScope bound to the activity; nothing is cached here.
    return provideCoroutineScope(activityProvider.get());
  }

  /**
   * Wraps the activity provider; the activity is read only in get.
   */
  public static CatalogFilterModule_ProvideCoroutineScopeFactory create(Provider<CatalogFilterActivity> activityProvider) {
    return new CatalogFilterModule_ProvideCoroutineScopeFactory(activityProvider);
  }

  public static CoroutineScope provideCoroutineScope(CatalogFilterActivity activity) {
    // Throws if the module method returns null.
    return Preconditions.checkNotNullFromProvides(CatalogFilterModule.provideCoroutineScope(activity));
  }
}
