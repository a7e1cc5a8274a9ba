/*
 * Dagger factory for MultipleChoicesCorrectionUiModelMapper. get() asks its provider for a
 * DescriptionAndMediaUiModelMapper and hands it to newInstance, which calls the mapper's
 * constructor. create only wraps the provider, so nothing is built before get().
 */
package com.m360.android.player.courseelements.ui.multiplechoices.correction.presenter;

import com.m360.android.player.courseelements.ui.decription.presenter.DescriptionAndMediaUiModelMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a new MultipleChoicesCorrectionUiModelMapper on every get().
 */
public final class MultipleChoicesCorrectionUiModelMapper_Factory implements Factory<MultipleChoicesCorrectionUiModelMapper> {
  /**
   * Read on each get() rather than once, so each mapper receives whatever the provider returns at
   * that moment.
   */
  private final Provider<DescriptionAndMediaUiModelMapper> descriptionAndMediaUiModelMapperProvider;

  public MultipleChoicesCorrectionUiModelMapper_Factory(Provider<DescriptionAndMediaUiModelMapper> descriptionAndMediaUiModelMapperProvider) {
    this.descriptionAndMediaUiModelMapperProvider = descriptionAndMediaUiModelMapperProvider;
  }

  @Override
  public MultipleChoicesCorrectionUiModelMapper get() {
    return newInstance(descriptionAndMediaUiModelMapperProvider.get());
  }

  public static MultipleChoicesCorrectionUiModelMapper_Factory create(Provider<DescriptionAndMediaUiModelMapper> descriptionAndMediaUiModelMapperProvider) {
    return new MultipleChoicesCorrectionUiModelMapper_Factory(descriptionAndMediaUiModelMapperProvider);
  }

  /**
   * Lets the constructor be called with a mapper already at hand, bypassing the provider.
   */
  public static MultipleChoicesCorrectionUiModelMapper newInstance(DescriptionAndMediaUiModelMapper descriptionAndMediaUiModelMapper) {
    return new MultipleChoicesCorrectionUiModelMapper(descriptionAndMediaUiModelMapper);
  }
}
