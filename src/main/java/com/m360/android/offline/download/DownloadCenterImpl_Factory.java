/*
 * Builds DownloadCenterImpl for Dagger from providers of its four collaborators. get() resolves
 * them in constructor order and constructs a new center on each call; a single shared center comes
 * from OfflineModule's Singleton binding caching this factory's result, not from the factory
 * itself. The download manager provider, backed by OfflineModule, yields the same manager every
 * time, while the two downloaders are whatever their own bindings give.
 */
package com.m360.android.offline.download;

import com.m360.android.offline.download.downloadManager.DownloadManager;
import com.m360.android.offline.download.downloaders.CourseDownloader;
import com.m360.android.offline.download.downloaders.ProgramDownloader;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DownloadCenterImpl_Factory implements Factory<DownloadCenterImpl> {
  private final Provider<GlobalDownloadNotificationHandler> notificationHandlerProvider;

  private final Provider<DownloadManager> downloadManagerProvider;

  private final Provider<CourseDownloader> courseDownloaderProvider;

  private final Provider<ProgramDownloader> programDownloaderProvider;

  /**
   * Stores the providers only; no collaborator is created until get().
   */
  public DownloadCenterImpl_Factory(Provider<GlobalDownloadNotificationHandler> notificationHandlerProvider, Provider<DownloadManager> downloadManagerProvider, Provider<CourseDownloader> courseDownloaderProvider, Provider<ProgramDownloader> programDownloaderProvider) {
    this.notificationHandlerProvider = notificationHandlerProvider;
    this.downloadManagerProvider = downloadManagerProvider;
    this.courseDownloaderProvider = courseDownloaderProvider;
    this.programDownloaderProvider = programDownloaderProvider;
  }

  @Override
  public DownloadCenterImpl get() {
    return newInstance(notificationHandlerProvider.get(), downloadManagerProvider.get(), courseDownloaderProvider.get(), programDownloaderProvider.get());
  }

  public static DownloadCenterImpl_Factory create(Provider<GlobalDownloadNotificationHandler> notificationHandlerProvider, Provider<DownloadManager> downloadManagerProvider, Provider<CourseDownloader> courseDownloaderProvider, Provider<ProgramDownloader> programDownloaderProvider) {
    return new DownloadCenterImpl_Factory(notificationHandlerProvider, downloadManagerProvider, courseDownloaderProvider, programDownloaderProvider);
  }

  /**
   * Builds a center from values already in hand, bypassing the providers, with arguments in the
   * constructor's order.
   */
  public static DownloadCenterImpl newInstance(GlobalDownloadNotificationHandler notificationHandler, DownloadManager downloadManager, CourseDownloader courseDownloader, ProgramDownloader programDownloader) {
    return new DownloadCenterImpl(notificationHandler, downloadManager, courseDownloader, programDownloader);
  }
}
