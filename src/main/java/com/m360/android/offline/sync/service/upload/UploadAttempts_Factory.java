/*
 * Supplies UploadAttempts objects to Dagger from three providers: the offline API, the answer
 * repository and analytics. The providers are stored up front, and each get resolves all three and
 * hands them to newInstance, which calls the UploadAttempts constructor in that order.
 */
package com.m360.android.offline.sync.service.upload;

import com.m360.android.core.amplitude.OfflineAnalytics;
import com.m360.android.core.attempt.core.boundary.QuestionAnswerRepository;
import com.m360.android.core.offline.data.api.OfflineApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UploadAttempts_Factory implements Factory<UploadAttempts> {
  private final Provider<OfflineApi> apiProvider;

  private final Provider<QuestionAnswerRepository> answerRepositoryProvider;

  private final Provider<OfflineAnalytics> analyticsProvider;

  public UploadAttempts_Factory(Provider<OfflineApi> apiProvider,
      Provider<QuestionAnswerRepository> answerRepositoryProvider,
      Provider<OfflineAnalytics> analyticsProvider) {
    this.apiProvider = apiProvider;
    this.answerRepositoryProvider = answerRepositoryProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public UploadAttempts get() {
    // Every call asks each provider again. If one throws, the later providers are skipped and
    // nothing is built.
    return newInstance(apiProvider.get(), answerRepositoryProvider.get(), analyticsProvider.get());
  }

  public static UploadAttempts_Factory create(Provider<OfflineApi> apiProvider,
      Provider<QuestionAnswerRepository> answerRepositoryProvider,
      Provider<OfflineAnalytics> analyticsProvider) {
    return new UploadAttempts_Factory(apiProvider, answerRepositoryProvider, analyticsProvider);
  }

  public static UploadAttempts newInstance(OfflineApi api,
      QuestionAnswerRepository answerRepository, OfflineAnalytics analytics) {
    return new UploadAttempts(api, answerRepository, analytics);
  }
}
