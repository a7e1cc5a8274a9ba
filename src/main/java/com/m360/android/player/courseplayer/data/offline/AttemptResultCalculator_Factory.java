/*
 * Builds AttemptResultCalculator objects around an OfflineQuestionsRepository. create or the
 * constructor stores the single provider, and get resolves it and passes it to newInstance, which
 * calls the calculator's constructor.
 */
package com.m360.android.player.courseplayer.data.offline;

import com.m360.android.player.courseelements.data.OfflineQuestionsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AttemptResultCalculator_Factory implements Factory<AttemptResultCalculator> {
  private final Provider<OfflineQuestionsRepository> questionRepositoryProvider;

  public AttemptResultCalculator_Factory(
      Provider<OfflineQuestionsRepository> questionRepositoryProvider) {
    this.questionRepositoryProvider = questionRepositoryProvider;
  }

  @Override
  public AttemptResultCalculator get() {
    // The repository provider is consulted on every call, so each calculator gets whatever
    // instance that provider returns at that moment.
    return newInstance(questionRepositoryProvider.get());
  }

  public static AttemptResultCalculator_Factory create(
      Provider<OfflineQuestionsRepository> questionRepositoryProvider) {
    return new AttemptResultCalculator_Factory(questionRepositoryProvider);
  }

  public static AttemptResultCalculator newInstance(
      OfflineQuestionsRepository questionRepository) {
    return new AttemptResultCalculator(questionRepository);
  }
}
