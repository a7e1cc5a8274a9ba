/*
 * A Dagger Factory that builds a GlobalDownloadNotificationHandlerImpl from the repository and
 * notification center its two providers give.
 */
package com.m360.android.offline.download;

import com.m360.android.core.resources.core.boundary.ResourcesRepository;
import com.m360.android.core.utils.notification.NotificationCenter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GlobalDownloadNotificationHandlerImpl_Factory implements Factory<GlobalDownloadNotificationHandlerImpl> {
  private final Provider<ResourcesRepository> resourcesRepositoryProvider;

  private final Provider<NotificationCenter> notificationCenterProvider;

  public GlobalDownloadNotificationHandlerImpl_Factory(Provider<ResourcesRepository> resourcesRepositoryProvider, Provider<NotificationCenter> notificationCenterProvider) {
    this.resourcesRepositoryProvider = resourcesRepositoryProvider;
    this.notificationCenterProvider = notificationCenterProvider;
  }

  /**
   * Asks both providers on each call and returns a new handler every time.
   */
  @Override
  public GlobalDownloadNotificationHandlerImpl get() {
    return newInstance(resourcesRepositoryProvider.get(), notificationCenterProvider.get());
  }

  /**
   * Wraps the two providers without asking them for anything yet.
   */
  public static GlobalDownloadNotificationHandlerImpl_Factory create(Provider<ResourcesRepository> resourcesRepositoryProvider, Provider<NotificationCenter> notificationCenterProvider) {
    return new GlobalDownloadNotificationHandlerImpl_Factory(resourcesRepositoryProvider, notificationCenterProvider);
  }

  /**
   * Builds the handler straight from the two dependencies, with no providers involved.
   */
  public static GlobalDownloadNotificationHandlerImpl newInstance(ResourcesRepository resourcesRepository, NotificationCenter notificationCenter) {
    return new GlobalDownloadNotificationHandlerImpl(resourcesRepository, notificationCenter);
  }
}
