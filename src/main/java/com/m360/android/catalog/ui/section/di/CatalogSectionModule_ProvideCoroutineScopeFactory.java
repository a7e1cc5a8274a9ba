/*
 * Supplies a CoroutineScope for the section screen by passing the provided activity to
 * CatalogSectionModule.provideCoroutineScope.
 */
package com.m360.android.catalog.ui.section.di;

import com.m360.android.catalog.ui.section.view.CatalogSectionActivity;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import kotlinx.coroutines.CoroutineScope;

public final class CatalogSectionModule_ProvideCoroutineScopeFactory implements Factory<CoroutineScope> {
  private final Provider<CatalogSectionActivity> activityProvider;

  public CatalogSectionModule_ProvideCoroutineScopeFactory(Provider<CatalogSectionActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public CoroutineScope get() {
    // Each call fetches the activity again and builds a new PresenterScope bound to it.
    return provideCoroutineScope(activityProvider.get());
  }

  public static CatalogSectionModule_ProvideCoroutineScopeFactory create(Provider<CatalogSectionActivity> activityProvider) {
    return new CatalogSectionModule_ProvideCoroutineScopeFactory(activityProvider);
  }

  public static CoroutineScope provideCoroutineScope(CatalogSectionActivity activity) {
    // Throws a NullPointerException if the module returns null, instead of handing null to the
    // presenter.
    return Preconditions.checkNotNullFromProvides(CatalogSectionModule.provideCoroutineScope(activity));
  }
}
