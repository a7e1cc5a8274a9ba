/*
 * Registers an AndroidInjector factory for CleanStorageJobService in Dagger's class-keyed map, so
 * the service can ask the dispatching injector to fill its fields. The subcomponent declared here
 * does the injecting, and the map holds its factory.
 */
package com.m360.android.offline.di;

import com.m360.android.offline.sync.service.clean.CleanStorageJobService;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = OfflineModule_CleanStorageService.CleanStorageJobServiceSubcomponent.class
)
public abstract class OfflineModule_CleanStorageService {
  private OfflineModule_CleanStorageService() {}

  @Binds
  @IntoMap
  @ClassKey(CleanStorageJobService.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CleanStorageJobServiceSubcomponent.Factory builder);

  @Subcomponent
  public interface CleanStorageJobServiceSubcomponent extends AndroidInjector<CleanStorageJobService> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CleanStorageJobService> {}
  }
}
