/*
 * Fills uploadAttempts and accountRepository on a SyncOfflineAttemptsJobService, as
 * AndroidInjection.inject does in onCreate. injectMembers asks each provider once and hands the
 * value to the matching static setter. Both must be set before onStartJob, which reads
 * accountRepository first; the coroutine then uses uploadAttempts.
 */
package com.m360.android.offline.sync.service.upload;

import com.m360.android.core.account.core.boundary.AccountRepository;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class SyncOfflineAttemptsJobService_MembersInjector implements MembersInjector<SyncOfflineAttemptsJobService> {
  private final Provider<UploadAttempts> uploadAttemptsProvider;

  private final Provider<AccountRepository> accountRepositoryProvider;

  public SyncOfflineAttemptsJobService_MembersInjector(Provider<UploadAttempts> uploadAttemptsProvider, Provider<AccountRepository> accountRepositoryProvider) {
    this.uploadAttemptsProvider = uploadAttemptsProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
  }

  public static MembersInjector<SyncOfflineAttemptsJobService> create(Provider<UploadAttempts> uploadAttemptsProvider, Provider<AccountRepository> accountRepositoryProvider) {
    return new SyncOfflineAttemptsJobService_MembersInjector(uploadAttemptsProvider, accountRepositoryProvider);
  }

  @Override
  public void injectMembers(SyncOfflineAttemptsJobService instance) {
    injectUploadAttempts(instance, uploadAttemptsProvider.get());
    injectAccountRepository(instance, accountRepositoryProvider.get());
  }

  public static void injectUploadAttempts(SyncOfflineAttemptsJobService instance, UploadAttempts uploadAttempts) {
    // Writes the lateinit property's backing field directly. Kotlin exposes it with the property's
    // visibility, so no setter is involved.
    instance.uploadAttempts = uploadAttempts;
  }

  public static void injectAccountRepository(SyncOfflineAttemptsJobService instance, AccountRepository accountRepository) {
    // Each setter writes only its own field, so the two can be called in either order.
    instance.accountRepository = accountRepository;
  }
}
