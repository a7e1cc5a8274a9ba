/*
 * Registers CatalogFilterActivity with dagger-android. The subcomponent declared here is bound
 * into the injector factory map under the activity's class, where DispatchingAndroidInjector finds
 * it when the activity asks to be injected.
 */
package com.m360.android.catalog.di;

import com.m360.android.catalog.ui.filter.di.CatalogFilterModule;
import com.m360.android.catalog.ui.filter.view.CatalogFilterActivity;
import com.m360.android.util.di.ActivityScoped;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = CatalogModule_CatalogFiltersActivity.CatalogFilterActivitySubcomponent.class
)
public abstract class CatalogModule_CatalogFiltersActivity {
  /**
   * Never instantiated; only its bindings are read.
   */
  private CatalogModule_CatalogFiltersActivity() {}

  @Binds
  @IntoMap
  @ClassKey(CatalogFilterActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CatalogFilterActivitySubcomponent.Factory builder);

  /**
   * Installs CatalogFilterModule, so the activity's view, presenter and coroutine scope come from
   * that module.
   */
  @Subcomponent(modules = CatalogFilterModule.class)
  @ActivityScoped
  public interface CatalogFilterActivitySubcomponent extends AndroidInjector<CatalogFilterActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CatalogFilterActivity> {}
  }
}
