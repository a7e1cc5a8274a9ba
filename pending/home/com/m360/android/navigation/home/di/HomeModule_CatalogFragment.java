package com.m360.android.navigation.home.di;

import com.m360.android.catalog.ui.main.view.CatalogFragment;
import com.m360.android.util.di.FragmentScoped;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * A child of the home activity's subcomponent: the catalog fragment takes the activity's UI scope
 * and search navigator.
 */
@Module(
    subcomponents = HomeModule_CatalogFragment.CatalogFragmentSubcomponent.class
)
public abstract class HomeModule_CatalogFragment {
  private HomeModule_CatalogFragment() {}

  @Binds
  @IntoMap
  @ClassKey(CatalogFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CatalogFragmentSubcomponent.Factory builder);

  @FragmentScoped
  @Subcomponent
  public interface CatalogFragmentSubcomponent extends AndroidInjector<CatalogFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CatalogFragment> {}
  }
}
