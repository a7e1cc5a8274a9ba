/*
 * Provides the QuestionsRepository the player uses. get() resolves the playOffline flag and both
 * the online and offline repositories. The companion's provideQuestionsRepository then returns the
 * offline one when the flag is true and the online one otherwise. Both repositories are obtained
 * on every get(), even though one is discarded.
 */
package com.m360.android.player.courseplayer.di;

import com.m360.android.player.courseelements.core.boundary.QuestionsRepository;
import com.m360.android.player.courseelements.data.OfflineQuestionsRepository;
import com.m360.android.player.courseelements.data.OnlineQuestionsRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CoursePlayerModule_Companion_ProvideQuestionsRepositoryFactory implements Factory<QuestionsRepository> {
  private final Provider<Boolean> playOfflineProvider;

  private final Provider<OnlineQuestionsRepository> onlineProvider;

  private final Provider<OfflineQuestionsRepository> offlineProvider;

  public CoursePlayerModule_Companion_ProvideQuestionsRepositoryFactory(Provider<Boolean> playOfflineProvider, Provider<OnlineQuestionsRepository> onlineProvider, Provider<OfflineQuestionsRepository> offlineProvider) {
    this.playOfflineProvider = playOfflineProvider;
    this.onlineProvider = onlineProvider;
    this.offlineProvider = offlineProvider;
  }

  @Override
  public QuestionsRepository get() {
    // For example, a player opened with playOffline true gets the OfflineQuestionsRepository, and
    // the online one fetched here goes unused.
    return provideQuestionsRepository(playOfflineProvider.get(), onlineProvider.get(), offlineProvider.get());
  }

  public static CoursePlayerModule_Companion_ProvideQuestionsRepositoryFactory create(Provider<Boolean> playOfflineProvider, Provider<OnlineQuestionsRepository> onlineProvider, Provider<OfflineQuestionsRepository> offlineProvider) {
    return new CoursePlayerModule_Companion_ProvideQuestionsRepositoryFactory(playOfflineProvider, onlineProvider, offlineProvider);
  }

  /**
   * A null playOffline Boolean would throw when unboxed for the Kotlin call.
   */
  public static QuestionsRepository provideQuestionsRepository(Boolean playOffline, OnlineQuestionsRepository online, OfflineQuestionsRepository offline) {
    return Preconditions.checkNotNullFromProvides(CoursePlayerModule.Companion.provideQuestionsRepository(playOffline, online, offline));
  }
}
