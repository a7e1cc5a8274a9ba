/*
 * Supplies the main search presenter's coroutine scope: get() takes the fragment from its provider
 * and calls SearchMainModule.providesCoroutineScope, and a null result is rejected.
 */
package com.m360.android.search.ui.main.di;

import com.m360.android.search.ui.main.view.SearchFragment;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import kotlinx.coroutines.CoroutineScope;

public final class SearchMainModule_ProvidesCoroutineScopeFactory implements Factory<CoroutineScope> {
  private final Provider<SearchFragment> fragmentProvider;

  public SearchMainModule_ProvidesCoroutineScopeFactory(Provider<SearchFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public CoroutineScope get() {
    // Nothing is cached here, so each get() yields a new scope bound to the fragment.
    return providesCoroutineScope(fragmentProvider.get());
  }

  public static SearchMainModule_ProvidesCoroutineScopeFactory create(Provider<SearchFragment> fragmentProvider) {
    return new SearchMainModule_ProvidesCoroutineScopeFactory(fragmentProvider);
  }

  public static CoroutineScope providesCoroutineScope(SearchFragment fragment) {
    // Throws if the module method returns null.
    return Preconditions.checkNotNullFromProvides(SearchMainModule.providesCoroutineScope(fragment));
  }
}
