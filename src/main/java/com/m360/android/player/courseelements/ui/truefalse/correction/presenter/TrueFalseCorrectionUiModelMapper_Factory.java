/*
 * Supplies TrueFalseCorrectionUiModelMapper instances to Dagger. create wraps the question checker
 * and description mapper providers. Each get() reads one value from both providers and passes them
 * to newInstance, which calls the constructor. Whether these dependencies are shared between
 * mappers is decided by the providers passed in.
 */
package com.m360.android.player.courseelements.ui.truefalse.correction.presenter;

import com.m360.android.player.courseelements.data.QuestionChecker;
import com.m360.android.player.courseelements.ui.decription.presenter.DescriptionAndMediaUiModelMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a new TrueFalseCorrectionUiModelMapper on every get().
 */
public final class TrueFalseCorrectionUiModelMapper_Factory implements Factory<TrueFalseCorrectionUiModelMapper> {
  private final Provider<QuestionChecker> questionCheckerProvider;

  private final Provider<DescriptionAndMediaUiModelMapper> descriptionAndMediaUiModelMapperProvider;

  /**
   * Stores the providers only; neither is read until get().
   */
  public TrueFalseCorrectionUiModelMapper_Factory(Provider<QuestionChecker> questionCheckerProvider, Provider<DescriptionAndMediaUiModelMapper> descriptionAndMediaUiModelMapperProvider) {
    this.questionCheckerProvider = questionCheckerProvider;
    this.descriptionAndMediaUiModelMapperProvider = descriptionAndMediaUiModelMapperProvider;
  }

  @Override
  public TrueFalseCorrectionUiModelMapper get() {
    // Reads the checker first, then the description mapper; if either get() throws, no mapper is
    // built.
    return newInstance(questionCheckerProvider.get(), descriptionAndMediaUiModelMapperProvider.get());
  }

  public static TrueFalseCorrectionUiModelMapper_Factory create(Provider<QuestionChecker> questionCheckerProvider, Provider<DescriptionAndMediaUiModelMapper> descriptionAndMediaUiModelMapperProvider) {
    return new TrueFalseCorrectionUiModelMapper_Factory(questionCheckerProvider, descriptionAndMediaUiModelMapperProvider);
  }

  public static TrueFalseCorrectionUiModelMapper newInstance(QuestionChecker questionChecker, DescriptionAndMediaUiModelMapper descriptionAndMediaUiModelMapper) {
    // Forwards both arguments unchanged, so it also serves callers that already hold the two
    // values.
    return new TrueFalseCorrectionUiModelMapper(questionChecker, descriptionAndMediaUiModelMapper);
  }
}
