/*
 * Builds VideoPitchQuestionUiModelMapper objects for Dagger from three dependency providers.
 * create or the constructor only stores the providers. get resolves each one and hands the results
 * to newInstance, which calls the mapper's constructor. No dependency is resolved until get runs.
 */
package com.m360.android.player.courseelements.ui.videopitch.question.presenter;

import com.m360.android.core.resources.core.boundary.ResourcesRepository;
import com.m360.android.player.courseelements.ui.decription.presenter.DescriptionAndMediaUiModelMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Holds no state besides the three final providers, so one factory can serve any number of get
 * calls, and each call produces a distinct mapper object.
 */
public final class VideoPitchQuestionUiModelMapper_Factory implements Factory<VideoPitchQuestionUiModelMapper> {
  private final Provider<ResourcesRepository> resourcesRepositoryProvider;

  private final Provider<DescriptionAndMediaUiModelMapper> descriptionAndMediaUiModelMapperProvider;

  private final Provider<AttachmentUiModelMapper> attachmentUiModelMapperProvider;

  public VideoPitchQuestionUiModelMapper_Factory(
      Provider<ResourcesRepository> resourcesRepositoryProvider,
      Provider<DescriptionAndMediaUiModelMapper> descriptionAndMediaUiModelMapperProvider,
      Provider<AttachmentUiModelMapper> attachmentUiModelMapperProvider) {
    this.resourcesRepositoryProvider = resourcesRepositoryProvider;
    this.descriptionAndMediaUiModelMapperProvider = descriptionAndMediaUiModelMapperProvider;
    this.attachmentUiModelMapperProvider = attachmentUiModelMapperProvider;
  }

  @Override
  public VideoPitchQuestionUiModelMapper get() {
    // Providers are asked in argument order: resources first, then the description-and-media
    // mapper, then the attachment mapper. Each call builds a new mapper even when the providers
    // hand back shared instances.
    return newInstance(resourcesRepositoryProvider.get(), descriptionAndMediaUiModelMapperProvider.get(), attachmentUiModelMapperProvider.get());
  }

  public static VideoPitchQuestionUiModelMapper_Factory create(
      Provider<ResourcesRepository> resourcesRepositoryProvider,
      Provider<DescriptionAndMediaUiModelMapper> descriptionAndMediaUiModelMapperProvider,
      Provider<AttachmentUiModelMapper> attachmentUiModelMapperProvider) {
    return new VideoPitchQuestionUiModelMapper_Factory(resourcesRepositoryProvider, descriptionAndMediaUiModelMapperProvider, attachmentUiModelMapperProvider);
  }

  public static VideoPitchQuestionUiModelMapper newInstance(
      ResourcesRepository resourcesRepository,
      DescriptionAndMediaUiModelMapper descriptionAndMediaUiModelMapper,
      AttachmentUiModelMapper attachmentUiModelMapper) {
    return new VideoPitchQuestionUiModelMapper(resourcesRepository, descriptionAndMediaUiModelMapper, attachmentUiModelMapper);
  }
}
