/*
 * Binds a subcomponent factory for SyncSharedModeContentJobService into Dagger's class-keyed
 * injector map. When that service requests injection, the dispatching injector finds this factory
 * by the service's class and builds the subcomponent that fills its fields.
 */
package com.m360.android.offline.di;

import com.m360.android.offline.sync.service.download.SyncSharedModeContentJobService;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = OfflineModule_SyncOfflineContentJobService.SyncSharedModeContentJobServiceSubcomponent.class
)
public abstract class OfflineModule_SyncOfflineContentJobService {
  private OfflineModule_SyncOfflineContentJobService() {}

  @Binds
  @IntoMap
  @ClassKey(SyncSharedModeContentJobService.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SyncSharedModeContentJobServiceSubcomponent.Factory builder);

  @Subcomponent
  public interface SyncSharedModeContentJobServiceSubcomponent extends AndroidInjector<SyncSharedModeContentJobService> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SyncSharedModeContentJobService> {}
  }
}
