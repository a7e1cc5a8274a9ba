/*
 * Dagger module that lets SearchFiltersActivity be injected through AndroidInjector. It declares a
 * subcomponent built from SearchFiltersModule and binds that subcomponent's factory into the
 * injector map, keyed by the activity's class.
 */
package com.m360.android.search.di;

import com.m360.android.search.ui.filter.di.SearchFiltersModule;
import com.m360.android.search.ui.filter.view.SearchFiltersActivity;
import com.m360.android.util.di.ActivityScoped;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = SearchModule_SearchFiltersActivity.SearchFiltersActivitySubcomponent.class
)
public abstract class SearchModule_SearchFiltersActivity {
  /**
   * Private constructor: the module only declares bindings and is never created.
   */
  private SearchModule_SearchFiltersActivity() {}

  /**
   * The injector map is looked up by the ClassKey, so it must name the same class the subcomponent
   * injects.
   */
  @Binds
  @IntoMap
  @ClassKey(SearchFiltersActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SearchFiltersActivitySubcomponent.Factory builder);

  /**
   * Bindings marked ActivityScoped in SearchFiltersModule are shared within one instance of this
   * subcomponent.
   */
  @Subcomponent(modules = SearchFiltersModule.class)
  @ActivityScoped
  public interface SearchFiltersActivitySubcomponent extends AndroidInjector<SearchFiltersActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SearchFiltersActivity> {}
  }
}
