/*
 * Lets SyncOfflineAttemptsJobService be injected through the dispatching Android injector. Its
 * subcomponent factory is bound into the map under the service's class, and the subcomponent
 * injects the service's fields when the service asks.
 */
package com.m360.android.offline.di;

import com.m360.android.offline.sync.service.upload.SyncOfflineAttemptsJobService;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = OfflineModule_SyncOfflineAttemptsService.SyncOfflineAttemptsJobServiceSubcomponent.class
)
public abstract class OfflineModule_SyncOfflineAttemptsService {
  /**
   * The private constructor keeps this holder of bindings from being instantiated; Dagger reads
   * only its annotations.
   */
  private OfflineModule_SyncOfflineAttemptsService() {}

  @Binds
  @IntoMap
  @ClassKey(SyncOfflineAttemptsJobService.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SyncOfflineAttemptsJobServiceSubcomponent.Factory builder);

  @Subcomponent
  public interface SyncOfflineAttemptsJobServiceSubcomponent extends AndroidInjector<SyncOfflineAttemptsJobService> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SyncOfflineAttemptsJobService> {}
  }
}
