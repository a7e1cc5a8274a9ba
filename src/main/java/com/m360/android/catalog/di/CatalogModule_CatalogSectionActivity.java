/*
 * Registers CatalogSectionActivity with dagger-android. Its subcomponent's factory is bound into
 * the map of injector factories keyed by activity class, which DispatchingAndroidInjector reads to
 * inject the activity.
 */
package com.m360.android.catalog.di;

import com.m360.android.catalog.ui.section.di.CatalogSectionModule;
import com.m360.android.catalog.ui.section.view.CatalogSectionActivity;
import com.m360.android.util.di.ActivityScoped;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = CatalogModule_CatalogSectionActivity.CatalogSectionActivitySubcomponent.class
)
public abstract class CatalogModule_CatalogSectionActivity {
  /**
   * Never instantiated; only its bindings are read.
   */
  private CatalogModule_CatalogSectionActivity() {}

  @Binds
  @IntoMap
  @ClassKey(CatalogSectionActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CatalogSectionActivitySubcomponent.Factory builder);

  /**
   * The subcomponent installs CatalogSectionModule and carries the ActivityScoped scope.
   */
  @Subcomponent(modules = CatalogSectionModule.class)
  @ActivityScoped
  public interface CatalogSectionActivitySubcomponent extends AndroidInjector<CatalogSectionActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CatalogSectionActivity> {}
  }
}
