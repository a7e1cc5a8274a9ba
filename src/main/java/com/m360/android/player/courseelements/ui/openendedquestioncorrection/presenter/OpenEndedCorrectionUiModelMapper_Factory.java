/*
 * Dagger factory for OpenEndedCorrectionUiModelMapper. get() reads the description mapper, the
 * company id and the media API URL from their providers and passes them to newInstance in
 * constructor order. create only stores the providers.
 */
package com.m360.android.player.courseelements.ui.openendedquestioncorrection.presenter;

import com.m360.android.player.courseelements.ui.decription.presenter.DescriptionAndMediaUiModelMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a new OpenEndedCorrectionUiModelMapper on every get().
 */
public final class OpenEndedCorrectionUiModelMapper_Factory implements Factory<OpenEndedCorrectionUiModelMapper> {
  private final Provider<DescriptionAndMediaUiModelMapper> descriptionAndMediaUiModelMapperProvider;

  /**
   * The two String providers are told apart only by their position. The company id comes second
   * and the media API URL third, as in the constructor; swapping them would build thumbnail URLs
   * with the two values exchanged.
   */
  private final Provider<String> companyIdProvider;

  private final Provider<String> mediaApiUrlProvider;

  public OpenEndedCorrectionUiModelMapper_Factory(Provider<DescriptionAndMediaUiModelMapper> descriptionAndMediaUiModelMapperProvider, Provider<String> companyIdProvider, Provider<String> mediaApiUrlProvider) {
    this.descriptionAndMediaUiModelMapperProvider = descriptionAndMediaUiModelMapperProvider;
    this.companyIdProvider = companyIdProvider;
    this.mediaApiUrlProvider = mediaApiUrlProvider;
  }

  @Override
  public OpenEndedCorrectionUiModelMapper get() {
    // The values are read on each get(), so each mapper takes the strings the providers return at
    // that moment.
    return newInstance(descriptionAndMediaUiModelMapperProvider.get(), companyIdProvider.get(), mediaApiUrlProvider.get());
  }

  public static OpenEndedCorrectionUiModelMapper_Factory create(Provider<DescriptionAndMediaUiModelMapper> descriptionAndMediaUiModelMapperProvider, Provider<String> companyIdProvider, Provider<String> mediaApiUrlProvider) {
    return new OpenEndedCorrectionUiModelMapper_Factory(descriptionAndMediaUiModelMapperProvider, companyIdProvider, mediaApiUrlProvider);
  }

  /**
   * Lets the constructor be called with values already at hand, bypassing the providers.
   */
  public static OpenEndedCorrectionUiModelMapper newInstance(DescriptionAndMediaUiModelMapper descriptionAndMediaUiModelMapper, String companyId, String mediaApiUrl) {
    return new OpenEndedCorrectionUiModelMapper(descriptionAndMediaUiModelMapper, companyId, mediaApiUrl);
  }
}
