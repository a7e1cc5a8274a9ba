/*
 * Dagger factory for LogoutInteractor. It holds one provider for each constructor dependency, and
 * when asked it pulls a value from each and passes them to the constructor in parameter order.
 * create wraps given providers in a factory, get builds an interactor from them, and newInstance
 * builds one from values that are already built.
 */
package com.m360.android.core.account.core.interactor;

import com.m360.android.core.account.core.boundary.AccountRepository;
import com.m360.android.core.amplitude.AmplitudeManager;
import com.m360.android.core.utils.cache.CacheContainerRegistry;
import com.m360.android.offline.sync.service.OfflineServiceLauncher;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LogoutInteractor_Factory implements Factory<LogoutInteractor> {
  private final Provider<AccountRepository> accountRepositoryProvider;

  private final Provider<AmplitudeManager> amplitudeManagerProvider;

  private final Provider<CacheContainerRegistry> cacheContainerRegistryProvider;

  private final Provider<OfflineServiceLauncher> offlineServiceLauncherProvider;

  /**
   * This only keeps the providers. None of them is called here, so no dependency is built until
   * get runs.
   */
  public LogoutInteractor_Factory(Provider<AccountRepository> accountRepositoryProvider, Provider<AmplitudeManager> amplitudeManagerProvider, Provider<CacheContainerRegistry> cacheContainerRegistryProvider, Provider<OfflineServiceLauncher> offlineServiceLauncherProvider) {
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.amplitudeManagerProvider = amplitudeManagerProvider;
    this.cacheContainerRegistryProvider = cacheContainerRegistryProvider;
    this.offlineServiceLauncherProvider = offlineServiceLauncherProvider;
  }

  @Override
  public LogoutInteractor get() {
    // Each call resolves all four providers and makes a new LogoutInteractor. Whether the
    // dependencies are shared between calls depends on what the providers return.
    return newInstance(accountRepositoryProvider.get(), amplitudeManagerProvider.get(), cacheContainerRegistryProvider.get(), offlineServiceLauncherProvider.get());
  }

  public static LogoutInteractor_Factory create(Provider<AccountRepository> accountRepositoryProvider, Provider<AmplitudeManager> amplitudeManagerProvider, Provider<CacheContainerRegistry> cacheContainerRegistryProvider, Provider<OfflineServiceLauncher> offlineServiceLauncherProvider) {
    return new LogoutInteractor_Factory(accountRepositoryProvider, amplitudeManagerProvider, cacheContainerRegistryProvider, offlineServiceLauncherProvider);
  }

  /**
   * This takes dependencies that are already built, so an interactor can be made without any
   * provider.
   */
  public static LogoutInteractor newInstance(AccountRepository accountRepository, AmplitudeManager amplitudeManager, CacheContainerRegistry cacheContainerRegistry, OfflineServiceLauncher offlineServiceLauncher) {
    return new LogoutInteractor(accountRepository, amplitudeManager, cacheContainerRegistry, offlineServiceLauncher);
  }
}
