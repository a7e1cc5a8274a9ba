/*
 * Supplies the AttemptRepository chosen by AttemptRepositoryModule. get() resolves the playOffline
 * flag and both repository providers, then leaves the choice to the module's
 * provideAttemptRepository. Both the online and offline repositories are obtained on every get(),
 * even though only one is returned.
 */
package com.m360.android.player.courseplayer.di;

import com.m360.android.player.courseplayer.core.boundary.AttemptRepository;
import com.m360.android.player.courseplayer.data.offline.OfflineAttemptRepository;
import com.m360.android.player.courseplayer.data.online.OnlineAttemptRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AttemptRepositoryModule_ProvideAttemptRepositoryFactory implements Factory<AttemptRepository> {
  private final AttemptRepositoryModule module;

  private final Provider<Boolean> playOfflineProvider;

  private final Provider<OnlineAttemptRepository> onlineProvider;

  private final Provider<OfflineAttemptRepository> offlineProvider;

  public AttemptRepositoryModule_ProvideAttemptRepositoryFactory(AttemptRepositoryModule module,
      Provider<Boolean> playOfflineProvider, Provider<OnlineAttemptRepository> onlineProvider,
      Provider<OfflineAttemptRepository> offlineProvider) {
    this.module = module;
    this.playOfflineProvider = playOfflineProvider;
    this.onlineProvider = onlineProvider;
    this.offlineProvider = offlineProvider;
  }

  @Override
  public AttemptRepository get() {
    // Providers are asked in argument order, so a failure building either repository surfaces here
    // even when that repository would not be chosen.
    return provideAttemptRepository(module, playOfflineProvider.get(), onlineProvider.get(), offlineProvider.get());
  }

  public static AttemptRepositoryModule_ProvideAttemptRepositoryFactory create(
      AttemptRepositoryModule module, Provider<Boolean> playOfflineProvider,
      Provider<OnlineAttemptRepository> onlineProvider,
      Provider<OfflineAttemptRepository> offlineProvider) {
    return new AttemptRepositoryModule_ProvideAttemptRepositoryFactory(module, playOfflineProvider, onlineProvider, offlineProvider);
  }

  public static AttemptRepository provideAttemptRepository(AttemptRepositoryModule instance,
      boolean playOffline, OnlineAttemptRepository online, OfflineAttemptRepository offline) {
    // A null from the module method throws a NullPointerException instead of reaching the
    // injection site.
    return Preconditions.checkNotNullFromProvides(instance.provideAttemptRepository(playOffline, online, offline));
  }
}
