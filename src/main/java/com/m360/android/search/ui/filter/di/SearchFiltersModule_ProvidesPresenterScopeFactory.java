/*
 * Supplies the filters presenter's coroutine scope on demand: get() takes the activity from its
 * provider and passes it to SearchFiltersModule.providesPresenterScope, and a null result is
 * rejected.
 */
package com.m360.android.search.ui.filter.di;

import com.m360.android.search.ui.filter.view.SearchFiltersActivity;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import kotlinx.coroutines.CoroutineScope;

public final class SearchFiltersModule_ProvidesPresenterScopeFactory implements Factory<CoroutineScope> {
  private final Provider<SearchFiltersActivity> activityProvider;

  public SearchFiltersModule_ProvidesPresenterScopeFactory(Provider<SearchFiltersActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public CoroutineScope get() {
    // Nothing is cached here, so each call builds a new PresenterScope bound to the activity.
    return providesPresenterScope(activityProvider.get());
  }

  public static SearchFiltersModule_ProvidesPresenterScopeFactory create(Provider<SearchFiltersActivity> activityProvider) {
    return new SearchFiltersModule_ProvidesPresenterScopeFactory(activityProvider);
  }

  public static CoroutineScope providesPresenterScope(SearchFiltersActivity activity) {
    // Throws if the module method returns null.
    return Preconditions.checkNotNullFromProvides(SearchFiltersModule.providesPresenterScope(activity));
  }
}
