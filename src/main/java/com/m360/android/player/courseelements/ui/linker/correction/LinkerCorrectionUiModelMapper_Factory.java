/*
 * Supplies LinkerCorrectionUiModelMapper instances from one provider of the description and media
 * mapper. get() reads the provider and hands its value to newInstance, which calls the
 * constructor, while create() only stores the provider.
 */
package com.m360.android.player.courseelements.ui.linker.correction;

import com.m360.android.player.courseelements.ui.decription.presenter.DescriptionAndMediaUiModelMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a new LinkerCorrectionUiModelMapper on every get().
 */
public final class LinkerCorrectionUiModelMapper_Factory implements Factory<LinkerCorrectionUiModelMapper> {
  /**
   * Read only inside get(), never in the constructor.
   */
  private final Provider<DescriptionAndMediaUiModelMapper> descriptionAndMediaUiModelMapperProvider;

  public LinkerCorrectionUiModelMapper_Factory(Provider<DescriptionAndMediaUiModelMapper> descriptionAndMediaUiModelMapperProvider) {
    this.descriptionAndMediaUiModelMapperProvider = descriptionAndMediaUiModelMapperProvider;
  }

  @Override
  public LinkerCorrectionUiModelMapper get() {
    // A new mapper on each call, built around whatever the provider returns then.
    return newInstance(descriptionAndMediaUiModelMapperProvider.get());
  }

  public static LinkerCorrectionUiModelMapper_Factory create(Provider<DescriptionAndMediaUiModelMapper> descriptionAndMediaUiModelMapperProvider) {
    return new LinkerCorrectionUiModelMapper_Factory(descriptionAndMediaUiModelMapperProvider);
  }

  /**
   * Builds the mapper directly, without any provider.
   */
  public static LinkerCorrectionUiModelMapper newInstance(DescriptionAndMediaUiModelMapper descriptionAndMediaUiModelMapper) {
    return new LinkerCorrectionUiModelMapper(descriptionAndMediaUiModelMapper);
  }
}
