/*
 * Supplies AreaCorrectionUiModelMapper instances from four providers. get() reads every provider
 * at call time and builds a new mapper each time, so whether the mapper's collaborators are shared
 * depends only on how those providers are scoped. create() builds the factory itself, and
 * newInstance() builds a mapper from ready values without any provider.
 */
package com.m360.android.player.courseelements.ui.area.correction.presenter;

import com.m360.android.core.resources.core.boundary.ResourcesRepository;
import com.m360.android.core.utils.image.MediaHandler;
import com.m360.android.player.courseelements.data.QuestionChecker;
import com.m360.android.player.courseelements.ui.decription.presenter.DescriptionAndMediaUiModelMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a new AreaCorrectionUiModelMapper on every get().
 */
public final class AreaCorrectionUiModelMapper_Factory implements Factory<AreaCorrectionUiModelMapper> {
  /**
   * Providers are stored rather than values, so nothing is resolved until get() is called.
   */
  private final Provider<DescriptionAndMediaUiModelMapper> descriptionAndMediaUiModelMapperProvider;

  private final Provider<QuestionChecker> questionCheckerProvider;

  /**
   * The wildcard accepts a provider of any MediaHandler.Factory subtype, since the mapper only
   * needs the interface.
   */
  private final Provider<? extends MediaHandler.Factory> mediaHandlerFactoryProvider;

  private final Provider<ResourcesRepository> resourcesRepositoryProvider;

  /**
   * Holds the providers as given and calls none of them, so building the factory never builds a
   * dependency.
   */
  public AreaCorrectionUiModelMapper_Factory(Provider<DescriptionAndMediaUiModelMapper> descriptionAndMediaUiModelMapperProvider, Provider<QuestionChecker> questionCheckerProvider, Provider<? extends MediaHandler.Factory> mediaHandlerFactoryProvider, Provider<ResourcesRepository> resourcesRepositoryProvider) {
    this.descriptionAndMediaUiModelMapperProvider = descriptionAndMediaUiModelMapperProvider;
    this.questionCheckerProvider = questionCheckerProvider;
    this.mediaHandlerFactoryProvider = mediaHandlerFactoryProvider;
    this.resourcesRepositoryProvider = resourcesRepositoryProvider;
  }

  @Override
  public AreaCorrectionUiModelMapper get() {
    // Arguments follow the mapper constructor's order: description mapper, question checker, media
    // handler factory, resources repository.
    return newInstance(descriptionAndMediaUiModelMapperProvider.get(), questionCheckerProvider.get(), mediaHandlerFactoryProvider.get(), resourcesRepositoryProvider.get());
  }

  /**
   * Static entry point that wraps the providers in a new factory; it is equivalent to the
   * constructor.
   */
  public static AreaCorrectionUiModelMapper_Factory create(Provider<DescriptionAndMediaUiModelMapper> descriptionAndMediaUiModelMapperProvider, Provider<QuestionChecker> questionCheckerProvider, Provider<? extends MediaHandler.Factory> mediaHandlerFactoryProvider, Provider<ResourcesRepository> resourcesRepositoryProvider) {
    return new AreaCorrectionUiModelMapper_Factory(descriptionAndMediaUiModelMapperProvider, questionCheckerProvider, mediaHandlerFactoryProvider, resourcesRepositoryProvider);
  }

  /**
   * Constructs the mapper directly from values, with no providers or caching involved.
   */
  public static AreaCorrectionUiModelMapper newInstance(DescriptionAndMediaUiModelMapper descriptionAndMediaUiModelMapper, QuestionChecker questionChecker, MediaHandler.Factory mediaHandlerFactory, ResourcesRepository resourcesRepository) {
    return new AreaCorrectionUiModelMapper(descriptionAndMediaUiModelMapper, questionChecker, mediaHandlerFactory, resourcesRepository);
  }
}
