/*
 * Dagger factory that builds ElementDownloader from twelve providers, one per constructor
 * parameter in constructor order. The static create method and the constructor only store the
 * providers; nothing is resolved until get is called. Each get asks every provider for a value and
 * passes the results to newInstance, which calls the injected ElementDownloader constructor. No
 * instance is cached here, so every get yields a new ElementDownloader; whether its dependencies
 * are shared depends only on what each provider returns.
 */
package com.m360.android.offline.download.downloaders;

import com.m360.android.core.attempt.core.boundary.QuestionAnswerRepository;
import com.m360.android.core.courseelement.core.boundary.CourseElementRepository;
import com.m360.android.core.network.api.Api;
import com.m360.android.core.offline.core.boundary.OfflineRepository;
import com.m360.android.core.utils.file.MediaPathProvider;
import com.m360.android.core.utils.image.ImageManagerFactory;
import com.m360.android.offline.download.FileManager;
import com.m360.android.offline.download.GlobalDownloadNotificationHandler;
import com.m360.android.offline.download.downloadManager.DownloadManager;
import com.m360.android.offline.download.utils.DiskSpaceWatcher;
import com.m360.mobile.util.network.NetworkChecker;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * One provider is held for each ElementDownloader constructor parameter.
 */
public final class ElementDownloader_Factory implements Factory<ElementDownloader> {
  private final Provider<Api> apiProvider;

  private final Provider<CourseElementRepository> courseElementRepositoryProvider;

  private final Provider<QuestionAnswerRepository> questionAnswerRepositoryProvider;

  private final Provider<OfflineRepository> offlineRepositoryProvider;

  private final Provider<ImageManagerFactory> imageManagerFactoryProvider;

  private final Provider<FileManager> fileManagerProvider;

  private final Provider<DownloadManager> downloadManagerProvider;

  private final Provider<ScormAttemptTemplateDownloader> scormDownloaderProvider;

  private final Provider<GlobalDownloadNotificationHandler> notificationHandlerProvider;

  /**
   * Supplies the MediaPathProvider that the ElementDownloader constructor uses only to build its
   * RichTextParser.
   */
  private final Provider<MediaPathProvider> pathProvider;

  /**
   * Supplies the NetworkChecker that is likewise used only to build that RichTextParser.
   */
  private final Provider<NetworkChecker> networkCheckerProvider;

  private final Provider<DiskSpaceWatcher> diskSpaceWatcherProvider;

  /**
   * Stores the providers without calling them, so dependencies are resolved only when get runs.
   */
  public ElementDownloader_Factory(Provider<Api> apiProvider,
      Provider<CourseElementRepository> courseElementRepositoryProvider,
      Provider<QuestionAnswerRepository> questionAnswerRepositoryProvider,
      Provider<OfflineRepository> offlineRepositoryProvider,
      Provider<ImageManagerFactory> imageManagerFactoryProvider,
      Provider<FileManager> fileManagerProvider, Provider<DownloadManager> downloadManagerProvider,
      Provider<ScormAttemptTemplateDownloader> scormDownloaderProvider,
      Provider<GlobalDownloadNotificationHandler> notificationHandlerProvider,
      Provider<MediaPathProvider> pathProvider, Provider<NetworkChecker> networkCheckerProvider,
      Provider<DiskSpaceWatcher> diskSpaceWatcherProvider) {
    this.apiProvider = apiProvider;
    this.courseElementRepositoryProvider = courseElementRepositoryProvider;
    this.questionAnswerRepositoryProvider = questionAnswerRepositoryProvider;
    this.offlineRepositoryProvider = offlineRepositoryProvider;
    this.imageManagerFactoryProvider = imageManagerFactoryProvider;
    this.fileManagerProvider = fileManagerProvider;
    this.downloadManagerProvider = downloadManagerProvider;
    this.scormDownloaderProvider = scormDownloaderProvider;
    this.notificationHandlerProvider = notificationHandlerProvider;
    this.pathProvider = pathProvider;
    this.networkCheckerProvider = networkCheckerProvider;
    this.diskSpaceWatcherProvider = diskSpaceWatcherProvider;
  }

  @Override
  public ElementDownloader get() {
    // Each call resolves every provider afresh and builds a new ElementDownloader.
    return newInstance(apiProvider.get(), courseElementRepositoryProvider.get(), questionAnswerRepositoryProvider.get(), offlineRepositoryProvider.get(), imageManagerFactoryProvider.get(), fileManagerProvider.get(), downloadManagerProvider.get(), scormDownloaderProvider.get(), notificationHandlerProvider.get(), pathProvider.get(), networkCheckerProvider.get(), diskSpaceWatcherProvider.get());
  }

  /**
   * Static entry point that does the same as the constructor, storing the providers unresolved.
   */
  public static ElementDownloader_Factory create(Provider<Api> apiProvider,
      Provider<CourseElementRepository> courseElementRepositoryProvider,
      Provider<QuestionAnswerRepository> questionAnswerRepositoryProvider,
      Provider<OfflineRepository> offlineRepositoryProvider,
      Provider<ImageManagerFactory> imageManagerFactoryProvider,
      Provider<FileManager> fileManagerProvider, Provider<DownloadManager> downloadManagerProvider,
      Provider<ScormAttemptTemplateDownloader> scormDownloaderProvider,
      Provider<GlobalDownloadNotificationHandler> notificationHandlerProvider,
      Provider<MediaPathProvider> pathProvider, Provider<NetworkChecker> networkCheckerProvider,
      Provider<DiskSpaceWatcher> diskSpaceWatcherProvider) {
    return new ElementDownloader_Factory(apiProvider, courseElementRepositoryProvider, questionAnswerRepositoryProvider, offlineRepositoryProvider, imageManagerFactoryProvider, fileManagerProvider, downloadManagerProvider, scormDownloaderProvider, notificationHandlerProvider, pathProvider, networkCheckerProvider, diskSpaceWatcherProvider);
  }

  /**
   * Builds the downloader directly from already resolved dependencies; get delegates here after
   * calling the providers.
   */
  public static ElementDownloader newInstance(Api api,
      CourseElementRepository courseElementRepository,
      QuestionAnswerRepository questionAnswerRepository,
      OfflineRepository offlineRepository, ImageManagerFactory imageManagerFactory,
      FileManager fileManager, DownloadManager downloadManager,
      ScormAttemptTemplateDownloader scormDownloader,
      GlobalDownloadNotificationHandler notificationHandler, MediaPathProvider pathProvider,
      NetworkChecker networkChecker, DiskSpaceWatcher diskSpaceWatcher) {
    return new ElementDownloader(api, courseElementRepository, questionAnswerRepository, offlineRepository, imageManagerFactory, fileManager, downloadManager, scormDownloader, notificationHandler, pathProvider, networkChecker, diskSpaceWatcher);
  }
}
