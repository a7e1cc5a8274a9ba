/*
 * Gives Dagger the DownloadManager by calling OfflineModule's provider method, which returns the
 * one manager held in its companion object, so every get() yields that same instance. get() still
 * resolves the notification handler and debug repository first and passes them on.
 */
package com.m360.android.offline.di;

import com.m360.android.core.debug.core.boundary.DebugRepository;
import com.m360.android.offline.download.GlobalDownloadNotificationHandlerImpl;
import com.m360.android.offline.download.downloadManager.DownloadManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OfflineModule_ProvideDownloadManagerFactory implements Factory<DownloadManager> {
  private final Provider<GlobalDownloadNotificationHandlerImpl> notificationHandlerProvider;

  private final Provider<DebugRepository> debugRepositoryProvider;

  public OfflineModule_ProvideDownloadManagerFactory(Provider<GlobalDownloadNotificationHandlerImpl> notificationHandlerProvider, Provider<DebugRepository> debugRepositoryProvider) {
    this.notificationHandlerProvider = notificationHandlerProvider;
    this.debugRepositoryProvider = debugRepositoryProvider;
  }

  @Override
  public DownloadManager get() {
    return provideDownloadManager(notificationHandlerProvider.get(), debugRepositoryProvider.get());
  }

  /**
   * Keeps the providers unresolved; nothing is fetched until get().
   */
  public static OfflineModule_ProvideDownloadManagerFactory create(Provider<GlobalDownloadNotificationHandlerImpl> notificationHandlerProvider, Provider<DebugRepository> debugRepositoryProvider) {
    return new OfflineModule_ProvideDownloadManagerFactory(notificationHandlerProvider, debugRepositoryProvider);
  }

  public static DownloadManager provideDownloadManager(GlobalDownloadNotificationHandlerImpl notificationHandler, DebugRepository debugRepository) {
    // checkNotNullFromProvides throws a NullPointerException if the provider method returns null,
    // so null never enters the graph.
    return Preconditions.checkNotNullFromProvides(OfflineModule.provideDownloadManager(notificationHandler, debugRepository));
  }
}
