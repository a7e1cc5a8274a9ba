/*
 * Builds DeleteOfflineCourse for Dagger from six providers, one for each constructor parameter.
 * get() asks every provider for a value and passes them on in the constructor's order. create
 * wraps providers in a new factory, and newInstance builds the object from values already in hand.
 */
package com.m360.android.offline.sync.core.interactor.util;

import com.m360.android.core.account.core.boundary.AccountRepository;
import com.m360.android.core.course.core.boundary.CourseRepository;
import com.m360.android.core.offline.core.boundary.OfflineRepository;
import com.m360.android.core.offline.core.boundary.SharedModeRepository;
import com.m360.android.offline.download.FileManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * As a dagger.internal.Factory, this is what the graph calls through get() wherever a
 * DeleteOfflineCourse is injected.
 */
public final class DeleteOfflineCourse_Factory implements Factory<DeleteOfflineCourse> {
  private final Provider<CourseRepository> courseRepositoryProvider;

  private final Provider<SharedModeRepository> sharedModeRepositoryProvider;

  private final Provider<OfflineRepository> offlineRepositoryProvider;

  private final Provider<AccountRepository> accountRepositoryProvider;

  private final Provider<DeleteOfflineElement> deleteOfflineElementProvider;

  private final Provider<FileManager> fileManagerProvider;

  /**
   * The providers are only stored here and nothing is resolved until get() runs, so building the
   * factory builds no repository.
   */
  public DeleteOfflineCourse_Factory(Provider<CourseRepository> courseRepositoryProvider, Provider<SharedModeRepository> sharedModeRepositoryProvider, Provider<OfflineRepository> offlineRepositoryProvider, Provider<AccountRepository> accountRepositoryProvider, Provider<DeleteOfflineElement> deleteOfflineElementProvider, Provider<FileManager> fileManagerProvider) {
    this.courseRepositoryProvider = courseRepositoryProvider;
    this.sharedModeRepositoryProvider = sharedModeRepositoryProvider;
    this.offlineRepositoryProvider = offlineRepositoryProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.deleteOfflineElementProvider = deleteOfflineElementProvider;
    this.fileManagerProvider = fileManagerProvider;
  }

  @Override
  public DeleteOfflineCourse get() {
    // Each call asks all six providers again and returns a new DeleteOfflineCourse. Whether the
    // dependencies are shared between calls depends on how each provider is scoped.
    return newInstance(courseRepositoryProvider.get(), sharedModeRepositoryProvider.get(), offlineRepositoryProvider.get(), accountRepositoryProvider.get(), deleteOfflineElementProvider.get(), fileManagerProvider.get());
  }

  /**
   * Static entry point that only wraps the given providers in a new factory.
   */
  public static DeleteOfflineCourse_Factory create(Provider<CourseRepository> courseRepositoryProvider, Provider<SharedModeRepository> sharedModeRepositoryProvider, Provider<OfflineRepository> offlineRepositoryProvider, Provider<AccountRepository> accountRepositoryProvider, Provider<DeleteOfflineElement> deleteOfflineElementProvider, Provider<FileManager> fileManagerProvider) {
    return new DeleteOfflineCourse_Factory(courseRepositoryProvider, sharedModeRepositoryProvider, offlineRepositoryProvider, accountRepositoryProvider, deleteOfflineElementProvider, fileManagerProvider);
  }

  /**
   * Takes ready values rather than providers, so a caller can build the object directly, with the
   * arguments in the constructor's order.
   */
  public static DeleteOfflineCourse newInstance(CourseRepository courseRepository, SharedModeRepository sharedModeRepository, OfflineRepository offlineRepository, AccountRepository accountRepository, DeleteOfflineElement deleteOfflineElement, FileManager fileManager) {
    return new DeleteOfflineCourse(courseRepository, sharedModeRepository, offlineRepository, accountRepository, deleteOfflineElement, fileManager);
  }
}
