/*
 * Supplies DeleteOfflineElement objects to Dagger from four providers. The providers for the
 * element repository, the offline repository, the SCORM template downloader and the file manager
 * are stored when the factory is built. Each get resolves all four and passes them to newInstance,
 * which calls the DeleteOfflineElement constructor in the same order.
 */
package com.m360.android.offline.sync.core.interactor.util;

import com.m360.android.core.courseelement.core.boundary.CourseElementRepository;
import com.m360.android.core.offline.core.boundary.OfflineRepository;
import com.m360.android.offline.download.FileManager;
import com.m360.android.offline.download.downloaders.ScormAttemptTemplateDownloader;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Holds providers rather than values, so each get may receive a new or a shared dependency
 * depending on each provider's scope.
 */
public final class DeleteOfflineElement_Factory implements Factory<DeleteOfflineElement> {
  private final Provider<CourseElementRepository> elementRepositoryProvider;

  private final Provider<OfflineRepository> offlineRepositoryProvider;

  private final Provider<ScormAttemptTemplateDownloader> scormDownloaderProvider;

  private final Provider<FileManager> fileManagerProvider;

  public DeleteOfflineElement_Factory(Provider<CourseElementRepository> elementRepositoryProvider,
      Provider<OfflineRepository> offlineRepositoryProvider,
      Provider<ScormAttemptTemplateDownloader> scormDownloaderProvider,
      Provider<FileManager> fileManagerProvider) {
    this.elementRepositoryProvider = elementRepositoryProvider;
    this.offlineRepositoryProvider = offlineRepositoryProvider;
    this.scormDownloaderProvider = scormDownloaderProvider;
    this.fileManagerProvider = fileManagerProvider;
  }

  @Override
  public DeleteOfflineElement get() {
    // Providers are called left to right. An exception from one stops the rest, and no
    // DeleteOfflineElement is built.
    return newInstance(elementRepositoryProvider.get(), offlineRepositoryProvider.get(), scormDownloaderProvider.get(), fileManagerProvider.get());
  }

  public static DeleteOfflineElement_Factory create(
      Provider<CourseElementRepository> elementRepositoryProvider,
      Provider<OfflineRepository> offlineRepositoryProvider,
      Provider<ScormAttemptTemplateDownloader> scormDownloaderProvider,
      Provider<FileManager> fileManagerProvider) {
    return new DeleteOfflineElement_Factory(elementRepositoryProvider, offlineRepositoryProvider, scormDownloaderProvider, fileManagerProvider);
  }

  /**
   * Can be called directly with ready dependencies. It passes them on unchanged, with no null
   * checks.
   */
  public static DeleteOfflineElement newInstance(
      CourseElementRepository elementRepository, OfflineRepository offlineRepository,
      ScormAttemptTemplateDownloader scormDownloader, FileManager fileManager) {
    return new DeleteOfflineElement(elementRepository, offlineRepository, scormDownloader, fileManager);
  }
}
