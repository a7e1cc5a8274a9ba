/*
 * Dagger module that lets SearchFragment be injected through AndroidInjector. It declares a
 * subcomponent built from SearchMainModule and binds that subcomponent's factory into the injector
 * map, keyed by the fragment's class.
 */
package com.m360.android.search.di;

import com.m360.android.search.ui.main.di.SearchMainModule;
import com.m360.android.search.ui.main.view.SearchFragment;
import com.m360.android.util.di.FragmentScoped;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = SearchModule_SearchFragment.SearchFragmentSubcomponent.class
)
public abstract class SearchModule_SearchFragment {
  /**
   * Private constructor: the module only declares bindings and is never created.
   */
  private SearchModule_SearchFragment() {}

  /**
   * The ClassKey must name the same class the subcomponent injects, because the injector map is
   * looked up by that key.
   */
  @Binds
  @IntoMap
  @ClassKey(SearchFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SearchFragmentSubcomponent.Factory builder);

  /**
   * Bindings marked FragmentScoped in SearchMainModule are shared within one instance of this
   * subcomponent.
   */
  @Subcomponent(modules = SearchMainModule.class)
  @FragmentScoped
  public interface SearchFragmentSubcomponent extends AndroidInjector<SearchFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SearchFragment> {}
  }
}
