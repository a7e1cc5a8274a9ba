/*
 * Builds ProgramDownloader objects for Dagger from fifteen injected providers. The constructor or
 * create only stores the providers; nothing is built until get is called. Each get pulls one value
 * from every provider and passes them to newInstance, which calls the ProgramDownloader
 * constructor with the same fifteen arguments in the same order. Because the providers are kept
 * rather than their values, every get asks each provider again, and whether that yields a shared
 * or a fresh dependency depends on how that provider is scoped. Code that already holds all the
 * dependencies can call newInstance directly and skip the providers.
 */
package com.m360.android.offline.download.downloaders;

import com.m360.android.core.account.core.boundary.AccountRepository;
import com.m360.android.core.attempt.core.boundary.AttemptRepository;
import com.m360.android.core.network.api.Api;
import com.m360.android.core.offline.core.boundary.OfflineRepository;
import com.m360.android.core.offline.core.boundary.SharedModeRepository;
import com.m360.android.core.program.core.boundary.ProgramRepository;
import com.m360.android.core.utils.image.ImageManagerFactory;
import com.m360.android.offline.download.FileManager;
import com.m360.android.offline.download.GlobalDownloadNotificationHandler;
import com.m360.android.offline.download.downloadManager.DownloadManager;
import com.m360.android.offline.download.utils.DiskSpaceWatcher;
import com.m360.android.offline.sync.core.interactor.util.DeleteOfflineCourse;
import com.m360.android.richtext.RichTextParser;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProgramDownloader_Factory implements Factory<ProgramDownloader> {
  /**
   * One provider per ProgramDownloader constructor parameter. Each is held unresolved so that
   * building the factory does not build any dependency.
   */
  private final Provider<Api> apiProvider;

  private final Provider<ImageManagerFactory> imageManagerFactoryProvider;

  private final Provider<RichTextParser> richTextParserProvider;

  private final Provider<ProgramRepository> programRepositoryProvider;

  private final Provider<AttemptRepository> attemptRepositoryProvider;

  private final Provider<OfflineRepository> offlineRepositoryProvider;

  private final Provider<SharedModeRepository> sharedModeRepositoryProvider;

  private final Provider<CourseDownloader> courseDownloaderProvider;

  private final Provider<ElementDownloader> elementDownloaderProvider;

  private final Provider<DownloadManager> downloadManagerProvider;

  private final Provider<GlobalDownloadNotificationHandler> notificationHandlerProvider;

  private final Provider<AccountRepository> accountRepositoryProvider;

  private final Provider<FileManager> fileManagerProvider;

  private final Provider<DeleteOfflineCourse> deleteOfflineCourseProvider;

  private final Provider<DiskSpaceWatcher> diskSpaceWatcherProvider;

  /**
   * Only assigns fields and calls no provider, so constructing the factory is cheap and cannot
   * fail because a dependency cannot be built.
   */
  public ProgramDownloader_Factory(Provider<Api> apiProvider,
      Provider<ImageManagerFactory> imageManagerFactoryProvider,
      Provider<RichTextParser> richTextParserProvider,
      Provider<ProgramRepository> programRepositoryProvider,
      Provider<AttemptRepository> attemptRepositoryProvider,
      Provider<OfflineRepository> offlineRepositoryProvider,
      Provider<SharedModeRepository> sharedModeRepositoryProvider,
      Provider<CourseDownloader> courseDownloaderProvider,
      Provider<ElementDownloader> elementDownloaderProvider,
      Provider<DownloadManager> downloadManagerProvider,
      Provider<GlobalDownloadNotificationHandler> notificationHandlerProvider,
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<FileManager> fileManagerProvider,
      Provider<DeleteOfflineCourse> deleteOfflineCourseProvider,
      Provider<DiskSpaceWatcher> diskSpaceWatcherProvider) {
    this.apiProvider = apiProvider;
    this.imageManagerFactoryProvider = imageManagerFactoryProvider;
    this.richTextParserProvider = richTextParserProvider;
    this.programRepositoryProvider = programRepositoryProvider;
    this.attemptRepositoryProvider = attemptRepositoryProvider;
    this.offlineRepositoryProvider = offlineRepositoryProvider;
    this.sharedModeRepositoryProvider = sharedModeRepositoryProvider;
    this.courseDownloaderProvider = courseDownloaderProvider;
    this.elementDownloaderProvider = elementDownloaderProvider;
    this.downloadManagerProvider = downloadManagerProvider;
    this.notificationHandlerProvider = notificationHandlerProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.fileManagerProvider = fileManagerProvider;
    this.deleteOfflineCourseProvider = deleteOfflineCourseProvider;
    this.diskSpaceWatcherProvider = diskSpaceWatcherProvider;
  }

  @Override
  public ProgramDownloader get() {
    // Java evaluates arguments left to right, so the providers are asked in the order listed. If
    // one throws, the providers after it are not called and no ProgramDownloader is created. A
    // later get repeats all fifteen lookups.
    return newInstance(apiProvider.get(), imageManagerFactoryProvider.get(), richTextParserProvider.get(), programRepositoryProvider.get(), attemptRepositoryProvider.get(), offlineRepositoryProvider.get(), sharedModeRepositoryProvider.get(), courseDownloaderProvider.get(), elementDownloaderProvider.get(), downloadManagerProvider.get(), notificationHandlerProvider.get(), accountRepositoryProvider.get(), fileManagerProvider.get(), deleteOfflineCourseProvider.get(), diskSpaceWatcherProvider.get());
  }

  /**
   * Static entry point equal to calling the constructor. It adds no checks, so null providers are
   * accepted here and only fail when get calls them.
   */
  public static ProgramDownloader_Factory create(Provider<Api> apiProvider,
      Provider<ImageManagerFactory> imageManagerFactoryProvider,
      Provider<RichTextParser> richTextParserProvider,
      Provider<ProgramRepository> programRepositoryProvider,
      Provider<AttemptRepository> attemptRepositoryProvider,
      Provider<OfflineRepository> offlineRepositoryProvider,
      Provider<SharedModeRepository> sharedModeRepositoryProvider,
      Provider<CourseDownloader> courseDownloaderProvider,
      Provider<ElementDownloader> elementDownloaderProvider,
      Provider<DownloadManager> downloadManagerProvider,
      Provider<GlobalDownloadNotificationHandler> notificationHandlerProvider,
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<FileManager> fileManagerProvider,
      Provider<DeleteOfflineCourse> deleteOfflineCourseProvider,
      Provider<DiskSpaceWatcher> diskSpaceWatcherProvider) {
    return new ProgramDownloader_Factory(apiProvider, imageManagerFactoryProvider, richTextParserProvider, programRepositoryProvider, attemptRepositoryProvider, offlineRepositoryProvider, sharedModeRepositoryProvider, courseDownloaderProvider, elementDownloaderProvider, downloadManagerProvider, notificationHandlerProvider, accountRepositoryProvider, fileManagerProvider, deleteOfflineCourseProvider, diskSpaceWatcherProvider);
  }

  /**
   * The only place in this class that calls the ProgramDownloader constructor, and get goes
   * through it too. If that constructor's parameters change, this method, get, create, the
   * constructor and the fields must all change together.
   */
  public static ProgramDownloader newInstance(Api api, ImageManagerFactory imageManagerFactory,
      RichTextParser richTextParser, ProgramRepository programRepository,
      AttemptRepository attemptRepository, OfflineRepository offlineRepository,
      SharedModeRepository sharedModeRepository, CourseDownloader courseDownloader,
      ElementDownloader elementDownloader, DownloadManager downloadManager,
      GlobalDownloadNotificationHandler notificationHandler, AccountRepository accountRepository,
      FileManager fileManager, DeleteOfflineCourse deleteOfflineCourse,
      DiskSpaceWatcher diskSpaceWatcher) {
    // Arguments are passed through unchanged and in the parameter order above, with no null checks
    // or copying.
    return new ProgramDownloader(api, imageManagerFactory, richTextParser, programRepository, attemptRepository, offlineRepository, sharedModeRepository, courseDownloader, elementDownloader, downloadManager, notificationHandler, accountRepository, fileManager, deleteOfflineCourse, diskSpaceWatcher);
  }
}
