/*
 * Supplies CourseDownloader instances for Dagger injection by holding one provider per constructor
 * dependency, eleven in all, covering network access, images, rich text parsing, course, account
 * and offline storage, element downloading, the download manager, notifications, files and disk
 * space. create stores the providers, get resolves each of them at call time and passes the
 * results to newInstance, which calls the CourseDownloader constructor. Nothing is resolved when
 * the factory is built, so a provider that fails only surfaces when get runs.
 */
package com.m360.android.offline.download.downloaders;

import com.m360.android.core.account.core.boundary.AccountRepository;
import com.m360.android.core.course.core.boundary.CourseRepository;
import com.m360.android.core.network.api.Api;
import com.m360.android.core.offline.core.boundary.OfflineRepository;
import com.m360.android.core.utils.image.ImageManagerFactory;
import com.m360.android.offline.download.FileManager;
import com.m360.android.offline.download.GlobalDownloadNotificationHandler;
import com.m360.android.offline.download.downloadManager.DownloadManager;
import com.m360.android.offline.download.utils.DiskSpaceWatcher;
import com.m360.android.richtext.RichTextParser;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CourseDownloader_Factory implements Factory<CourseDownloader> {
  /**
   * The providers are stored unresolved; each is read only inside get, in the same order as the
   * constructor arguments.
   */
  private final Provider<Api> apiProvider;

  private final Provider<ImageManagerFactory> imageManagerFactoryProvider;

  private final Provider<RichTextParser> richTextParserProvider;

  private final Provider<CourseRepository> courseRepositoryProvider;

  private final Provider<ElementDownloader> elementDownloaderProvider;

  private final Provider<DownloadManager> downloadManagerProvider;

  private final Provider<GlobalDownloadNotificationHandler> notificationHandlerProvider;

  private final Provider<AccountRepository> accountRepositoryProvider;

  private final Provider<OfflineRepository> offlineRepositoryProvider;

  private final Provider<FileManager> fileManagerProvider;

  private final Provider<DiskSpaceWatcher> diskSpaceWatcherProvider;

  /**
   * All eleven providers have distinct type arguments, so a mismatched order between create, this
   * constructor and newInstance fails to compile rather than wiring the wrong dependency.
   */
  public CourseDownloader_Factory(Provider<Api> apiProvider,
      Provider<ImageManagerFactory> imageManagerFactoryProvider,
      Provider<RichTextParser> richTextParserProvider,
      Provider<CourseRepository> courseRepositoryProvider,
      Provider<ElementDownloader> elementDownloaderProvider,
      Provider<DownloadManager> downloadManagerProvider,
      Provider<GlobalDownloadNotificationHandler> notificationHandlerProvider,
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<OfflineRepository> offlineRepositoryProvider,
      Provider<FileManager> fileManagerProvider,
      Provider<DiskSpaceWatcher> diskSpaceWatcherProvider) {
    this.apiProvider = apiProvider;
    this.imageManagerFactoryProvider = imageManagerFactoryProvider;
    this.richTextParserProvider = richTextParserProvider;
    this.courseRepositoryProvider = courseRepositoryProvider;
    this.elementDownloaderProvider = elementDownloaderProvider;
    this.downloadManagerProvider = downloadManagerProvider;
    this.notificationHandlerProvider = notificationHandlerProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.offlineRepositoryProvider = offlineRepositoryProvider;
    this.fileManagerProvider = fileManagerProvider;
    this.diskSpaceWatcherProvider = diskSpaceWatcherProvider;
  }

  @Override
  public CourseDownloader get() {
    // Every call resolves all eleven providers afresh and builds a new CourseDownloader; arguments
    // are evaluated left to right, so a provider that throws stops construction and the providers
    // after it are not asked.
    return newInstance(apiProvider.get(), imageManagerFactoryProvider.get(), richTextParserProvider.get(), courseRepositoryProvider.get(), elementDownloaderProvider.get(), downloadManagerProvider.get(), notificationHandlerProvider.get(), accountRepositoryProvider.get(), offlineRepositoryProvider.get(), fileManagerProvider.get(), diskSpaceWatcherProvider.get());
  }

  /**
   * Static entry point for wiring code; it only wraps the providers and performs no lookup, so it
   * is cheap to call while the object graph is still being assembled.
   */
  public static CourseDownloader_Factory create(Provider<Api> apiProvider,
      Provider<ImageManagerFactory> imageManagerFactoryProvider,
      Provider<RichTextParser> richTextParserProvider,
      Provider<CourseRepository> courseRepositoryProvider,
      Provider<ElementDownloader> elementDownloaderProvider,
      Provider<DownloadManager> downloadManagerProvider,
      Provider<GlobalDownloadNotificationHandler> notificationHandlerProvider,
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<OfflineRepository> offlineRepositoryProvider,
      Provider<FileManager> fileManagerProvider,
      Provider<DiskSpaceWatcher> diskSpaceWatcherProvider) {
    return new CourseDownloader_Factory(apiProvider, imageManagerFactoryProvider, richTextParserProvider, courseRepositoryProvider, elementDownloaderProvider, downloadManagerProvider, notificationHandlerProvider, accountRepositoryProvider, offlineRepositoryProvider, fileManagerProvider, diskSpaceWatcherProvider);
  }

  /**
   * Takes already resolved instances, letting callers or tests build a CourseDownloader without
   * providers; arguments are forwarded unchanged in the constructor's order, api first and
   * diskSpaceWatcher last.
   */
  public static CourseDownloader newInstance(Api api, ImageManagerFactory imageManagerFactory,
      RichTextParser richTextParser, CourseRepository courseRepository,
      ElementDownloader elementDownloader, DownloadManager downloadManager,
      GlobalDownloadNotificationHandler notificationHandler, AccountRepository accountRepository,
      OfflineRepository offlineRepository, FileManager fileManager,
      DiskSpaceWatcher diskSpaceWatcher) {
    return new CourseDownloader(api, imageManagerFactory, richTextParser, courseRepository, elementDownloader, downloadManager, notificationHandler, accountRepository, offlineRepository, fileManager, diskSpaceWatcher);
  }
}
