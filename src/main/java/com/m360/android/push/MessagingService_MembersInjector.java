/*
 * Fills a MessagingService's token-uploader and notification-center fields. injectMembers takes
 * each from its Provider at that moment and writes it through the matching static method, uploader
 * first. Unlike the activity and fragment injectors, it sets no Android injector, so only these
 * two fields are filled.
 */
package com.m360.android.push;

import com.m360.android.core.account.core.interactor.UploadTokenInteractor;
import com.m360.android.core.utils.notification.NotificationCenter;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class MessagingService_MembersInjector implements MembersInjector<MessagingService> {
  private final Provider<UploadTokenInteractor> tokenUploaderProvider;

  private final Provider<NotificationCenter> notificationCenterProvider;

  public MessagingService_MembersInjector(Provider<UploadTokenInteractor> tokenUploaderProvider, Provider<NotificationCenter> notificationCenterProvider) {
    this.tokenUploaderProvider = tokenUploaderProvider;
    this.notificationCenterProvider = notificationCenterProvider;
  }

  public static MembersInjector<MessagingService> create(Provider<UploadTokenInteractor> tokenUploaderProvider, Provider<NotificationCenter> notificationCenterProvider) {
    return new MessagingService_MembersInjector(tokenUploaderProvider, notificationCenterProvider);
  }

  @Override
  public void injectMembers(MessagingService instance) {
    injectTokenUploader(instance, tokenUploaderProvider.get());
    injectNotificationCenter(instance, notificationCenterProvider.get());
  }

  /**
   * Writes the field directly with no check, and can be called without an injector instance.
   */
  public static void injectTokenUploader(MessagingService instance, UploadTokenInteractor tokenUploader) {
    instance.tokenUploader = tokenUploader;
  }

  /**
   * Same as the uploader setter; injectMembers calls it second.
   */
  public static void injectNotificationCenter(MessagingService instance, NotificationCenter notificationCenter) {
    instance.notificationCenter = notificationCenter;
  }
}
