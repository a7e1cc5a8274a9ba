/*
 * Sets the cleanOfflineContent field of a CleanStorageJobService, as AndroidInjection.inject does
 * in onCreate. injectMembers takes a value from the provider and hands it to the static setter.
 */
package com.m360.android.offline.sync.service.clean;

import com.m360.android.offline.sync.core.interactor.util.CleanOfflineContent;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class CleanStorageJobService_MembersInjector implements MembersInjector<CleanStorageJobService> {
  private final Provider<CleanOfflineContent> cleanOfflineContentProvider;

  public CleanStorageJobService_MembersInjector(Provider<CleanOfflineContent> cleanOfflineContentProvider) {
    this.cleanOfflineContentProvider = cleanOfflineContentProvider;
  }

  public static MembersInjector<CleanStorageJobService> create(Provider<CleanOfflineContent> cleanOfflineContentProvider) {
    return new CleanStorageJobService_MembersInjector(cleanOfflineContentProvider);
  }

  @Override
  public void injectMembers(CleanStorageJobService instance) {
    injectCleanOfflineContent(instance, cleanOfflineContentProvider.get());
  }

  public static void injectCleanOfflineContent(CleanStorageJobService instance, CleanOfflineContent cleanOfflineContent) {
    // Writes the field directly: a Kotlin lateinit property exposes its backing field with the
    // property's visibility, so no setter is needed.
    instance.cleanOfflineContent = cleanOfflineContent;
  }
}
