/*
 * Supplies LoadCoursePlayerInteractor objects by pulling seven dependencies from providers: the
 * course player, question and attempt repositories, the achievement, heartbeat and error-picking
 * helpers, and analytics. The constructor and create only store the providers. get resolves all
 * seven in a fixed order and forwards them to newInstance, the single place here where the
 * interactor's constructor is called. Code that already holds the dependencies can call
 * newInstance directly and skip the providers.
 */
package com.m360.android.player.courseplayer.core.interactor;

import com.m360.android.player.courseelements.core.boundary.QuestionsRepository;
import com.m360.android.player.courseplayer.core.boundary.AttemptRepository;
import com.m360.android.player.courseplayer.core.boundary.CoursePlayerRepository;
import com.m360.android.player.courseplayer.core.boundary.PlayerAnalytics;
import com.m360.android.player.courseplayer.core.interactor.helper.HeartbeatHelper;
import com.m360.android.player.courseplayer.core.interactor.helper.RandomErrorPicker;
import com.m360.mobile.achievements.core.interactor.helper.UpdateAchievementHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoadCoursePlayerInteractor_Factory implements Factory<LoadCoursePlayerInteractor> {
  private final Provider<CoursePlayerRepository> playerRepositoryProvider;

  private final Provider<QuestionsRepository> questionsRepositoryProvider;

  private final Provider<AttemptRepository> attemptRepositoryProvider;

  private final Provider<UpdateAchievementHelper> achievementHelperProvider;

  private final Provider<HeartbeatHelper> heartbeatHelperProvider;

  private final Provider<RandomErrorPicker> errorPickerProvider;

  private final Provider<PlayerAnalytics> analyticsProvider;

  /**
   * Accepts the providers without checking them, so a null provider only shows up as a
   * NullPointerException when get dereferences it.
   */
  public LoadCoursePlayerInteractor_Factory(
      Provider<CoursePlayerRepository> playerRepositoryProvider,
      Provider<QuestionsRepository> questionsRepositoryProvider,
      Provider<AttemptRepository> attemptRepositoryProvider,
      Provider<UpdateAchievementHelper> achievementHelperProvider,
      Provider<HeartbeatHelper> heartbeatHelperProvider,
      Provider<RandomErrorPicker> errorPickerProvider,
      Provider<PlayerAnalytics> analyticsProvider) {
    this.playerRepositoryProvider = playerRepositoryProvider;
    this.questionsRepositoryProvider = questionsRepositoryProvider;
    this.attemptRepositoryProvider = attemptRepositoryProvider;
    this.achievementHelperProvider = achievementHelperProvider;
    this.heartbeatHelperProvider = heartbeatHelperProvider;
    this.errorPickerProvider = errorPickerProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public LoadCoursePlayerInteractor get() {
    // Java evaluates these arguments left to right, so the providers run from
    // playerRepositoryProvider to analyticsProvider. If one throws, the later ones are never asked
    // and no interactor is built.
    return newInstance(playerRepositoryProvider.get(), questionsRepositoryProvider.get(), attemptRepositoryProvider.get(), achievementHelperProvider.get(), heartbeatHelperProvider.get(), errorPickerProvider.get(), analyticsProvider.get());
  }

  /**
   * Static counterpart of the constructor: it returns a new factory around the same seven
   * providers and resolves nothing yet.
   */
  public static LoadCoursePlayerInteractor_Factory create(
      Provider<CoursePlayerRepository> playerRepositoryProvider,
      Provider<QuestionsRepository> questionsRepositoryProvider,
      Provider<AttemptRepository> attemptRepositoryProvider,
      Provider<UpdateAchievementHelper> achievementHelperProvider,
      Provider<HeartbeatHelper> heartbeatHelperProvider,
      Provider<RandomErrorPicker> errorPickerProvider,
      Provider<PlayerAnalytics> analyticsProvider) {
    return new LoadCoursePlayerInteractor_Factory(playerRepositoryProvider, questionsRepositoryProvider, attemptRepositoryProvider, achievementHelperProvider, heartbeatHelperProvider, errorPickerProvider, analyticsProvider);
  }

  /**
   * Takes already resolved dependencies and passes them straight to the interactor's constructor
   * in the same order, so get and any direct caller build the interactor the same way.
   */
  public static LoadCoursePlayerInteractor newInstance(CoursePlayerRepository playerRepository,
      QuestionsRepository questionsRepository, AttemptRepository attemptRepository,
      UpdateAchievementHelper achievementHelper, HeartbeatHelper heartbeatHelper,
      RandomErrorPicker errorPicker, PlayerAnalytics analytics) {
    return new LoadCoursePlayerInteractor(playerRepository, questionsRepository, attemptRepository, achievementHelper, heartbeatHelper, errorPicker, analytics);
  }
}
