/*
 * Fills the three injected fields of SyncSharedModeContentJobService, as AndroidInjection.inject
 * does from onCreate. injectMembers takes one value from each provider and passes it to the
 * matching static setter. All three must be set before onStartJob runs, since it reads
 * accountRepository first and the coroutine uses the other two.
 */
package com.m360.android.offline.sync.service.download;

import com.m360.android.core.account.core.boundary.AccountRepository;
import com.m360.android.core.utils.notification.NotificationCenter;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class SyncSharedModeContentJobService_MembersInjector implements MembersInjector<SyncSharedModeContentJobService> {
  private final Provider<SyncSharedModeContent> syncSharedModeContentProvider;

  private final Provider<NotificationCenter> notificationCenterProvider;

  private final Provider<AccountRepository> accountRepositoryProvider;

  public SyncSharedModeContentJobService_MembersInjector(Provider<SyncSharedModeContent> syncSharedModeContentProvider, Provider<NotificationCenter> notificationCenterProvider, Provider<AccountRepository> accountRepositoryProvider) {
    this.syncSharedModeContentProvider = syncSharedModeContentProvider;
    this.notificationCenterProvider = notificationCenterProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
  }

  public static MembersInjector<SyncSharedModeContentJobService> create(Provider<SyncSharedModeContent> syncSharedModeContentProvider, Provider<NotificationCenter> notificationCenterProvider, Provider<AccountRepository> accountRepositoryProvider) {
    return new SyncSharedModeContentJobService_MembersInjector(syncSharedModeContentProvider, notificationCenterProvider, accountRepositoryProvider);
  }

  @Override
  public void injectMembers(SyncSharedModeContentJobService instance) {
    // Each provider is asked once per injected service instance.
    injectSyncSharedModeContent(instance, syncSharedModeContentProvider.get());
    injectNotificationCenter(instance, notificationCenterProvider.get());
    injectAccountRepository(instance, accountRepositoryProvider.get());
  }

  /**
   * Writes the lateinit property's backing field, which Kotlin exposes with the property's
   * visibility, so the write needs no setter.
   */
  public static void injectSyncSharedModeContent(SyncSharedModeContentJobService instance, SyncSharedModeContent syncSharedModeContent) {
    instance.syncSharedModeContent = syncSharedModeContent;
  }

  /**
   * Same direct field write as above. Each setter touches only its own field, so they can be
   * called in any order.
   */
  public static void injectNotificationCenter(SyncSharedModeContentJobService instance, NotificationCenter notificationCenter) {
    instance.notificationCenter = notificationCenter;
  }

  public static void injectAccountRepository(SyncSharedModeContentJobService instance, AccountRepository accountRepository) {
    instance.accountRepository = accountRepository;
  }
}
