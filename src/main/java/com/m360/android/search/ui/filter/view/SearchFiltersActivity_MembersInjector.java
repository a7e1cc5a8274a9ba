/*
 * Fills the filters activity's injected fields. injectMembers first gives the activity its Android
 * injector through the DaggerAppCompatActivity injector, and then sets presenter. The values are
 * fetched from their providers at injection time. The static injectPresenter writes the field
 * directly, so that field must stay non-private and assignable.
 */
package com.m360.android.search.ui.filter.view;

import com.m360.android.search.ui.filter.SearchFiltersContract;
import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import javax.inject.Provider;

public final class SearchFiltersActivity_MembersInjector implements MembersInjector<SearchFiltersActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<SearchFiltersContract.Presenter> presenterProvider;

  public SearchFiltersActivity_MembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<SearchFiltersContract.Presenter> presenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SearchFiltersActivity> create(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<SearchFiltersContract.Presenter> presenterProvider) {
    return new SearchFiltersActivity_MembersInjector(androidInjectorProvider, presenterProvider);
  }

  @Override
  public void injectMembers(SearchFiltersActivity instance) {
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    // presenter is lateinit, so reading it before this assignment throws
    // UninitializedPropertyAccessException.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(SearchFiltersActivity instance, SearchFiltersContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
