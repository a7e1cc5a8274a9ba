/*
 * Supplies FillTheGapsCorrectionUiModelMapper instances from two providers, one for the
 * description and media mapper and one for QuestionChecker. get() reads both providers and hands
 * the values to newInstance, which calls the mapper's constructor, while create() only stores the
 * providers in a new factory.
 */
package com.m360.android.player.courseelements.ui.fillthegaps.correction.presenter;

import com.m360.android.player.courseelements.data.QuestionChecker;
import com.m360.android.player.courseelements.ui.decription.presenter.DescriptionAndMediaUiModelMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a new FillTheGapsCorrectionUiModelMapper on every get().
 */
public final class FillTheGapsCorrectionUiModelMapper_Factory implements Factory<FillTheGapsCorrectionUiModelMapper> {
  /**
   * Neither provider is read in the constructor, only in get(), so no dependency is built until a
   * mapper is asked for.
   */
  private final Provider<DescriptionAndMediaUiModelMapper> descriptionAndMediaUiModelMapperProvider;

  private final Provider<QuestionChecker> questionCheckerProvider;

  public FillTheGapsCorrectionUiModelMapper_Factory(Provider<DescriptionAndMediaUiModelMapper> descriptionAndMediaUiModelMapperProvider, Provider<QuestionChecker> questionCheckerProvider) {
    this.descriptionAndMediaUiModelMapperProvider = descriptionAndMediaUiModelMapperProvider;
    this.questionCheckerProvider = questionCheckerProvider;
  }

  @Override
  public FillTheGapsCorrectionUiModelMapper get() {
    // Both providers are read on each call, so each mapper gets what they return at that moment.
    return newInstance(descriptionAndMediaUiModelMapperProvider.get(), questionCheckerProvider.get());
  }

  public static FillTheGapsCorrectionUiModelMapper_Factory create(Provider<DescriptionAndMediaUiModelMapper> descriptionAndMediaUiModelMapperProvider, Provider<QuestionChecker> questionCheckerProvider) {
    return new FillTheGapsCorrectionUiModelMapper_Factory(descriptionAndMediaUiModelMapperProvider, questionCheckerProvider);
  }

  /**
   * Keeps the argument order of the mapper's constructor, the description mapper first and then
   * the checker.
   */
  public static FillTheGapsCorrectionUiModelMapper newInstance(DescriptionAndMediaUiModelMapper descriptionAndMediaUiModelMapper, QuestionChecker questionChecker) {
    return new FillTheGapsCorrectionUiModelMapper(descriptionAndMediaUiModelMapper, questionChecker);
  }
}
