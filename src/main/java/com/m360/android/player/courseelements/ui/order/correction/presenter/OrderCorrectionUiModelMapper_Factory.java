/*
 * Supplies OrderCorrectionUiModelMapper instances to Dagger. create wraps three providers in a
 * factory. Each get() then reads one value from every provider and passes the three values to
 * newInstance, which calls the mapper's constructor. The providers are stored as given, so whether
 * the question checker, the description mapper and the resources repository are shared between
 * mappers depends on the providers passed to create, not on this class.
 */
package com.m360.android.player.courseelements.ui.order.correction.presenter;

import com.m360.android.core.resources.core.boundary.ResourcesRepository;
import com.m360.android.player.courseelements.data.QuestionChecker;
import com.m360.android.player.courseelements.ui.decription.presenter.DescriptionAndMediaUiModelMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a new OrderCorrectionUiModelMapper on every get().
 */
public final class OrderCorrectionUiModelMapper_Factory implements Factory<OrderCorrectionUiModelMapper> {
  /**
   * Read once per get() call, never cached here.
   */
  private final Provider<QuestionChecker> questionCheckerProvider;

  private final Provider<DescriptionAndMediaUiModelMapper> descriptionAndMediaUiModelMapperProvider;

  private final Provider<ResourcesRepository> resourcesRepositoryProvider;

  public OrderCorrectionUiModelMapper_Factory(Provider<QuestionChecker> questionCheckerProvider, Provider<DescriptionAndMediaUiModelMapper> descriptionAndMediaUiModelMapperProvider, Provider<ResourcesRepository> resourcesRepositoryProvider) {
    this.questionCheckerProvider = questionCheckerProvider;
    this.descriptionAndMediaUiModelMapperProvider = descriptionAndMediaUiModelMapperProvider;
    this.resourcesRepositoryProvider = resourcesRepositoryProvider;
  }

  @Override
  public OrderCorrectionUiModelMapper get() {
    // Providers are read in constructor-parameter order; if one get() throws, the later providers
    // are not read and no mapper is built.
    return newInstance(questionCheckerProvider.get(), descriptionAndMediaUiModelMapperProvider.get(), resourcesRepositoryProvider.get());
  }

  /**
   * Builds only the factory; no provider is read until get() is called.
   */
  public static OrderCorrectionUiModelMapper_Factory create(Provider<QuestionChecker> questionCheckerProvider, Provider<DescriptionAndMediaUiModelMapper> descriptionAndMediaUiModelMapperProvider, Provider<ResourcesRepository> resourcesRepositoryProvider) {
    return new OrderCorrectionUiModelMapper_Factory(questionCheckerProvider, descriptionAndMediaUiModelMapperProvider, resourcesRepositoryProvider);
  }

  /**
   * Passes its arguments straight to the constructor in the same order, so it also serves callers
   * that already hold the three values.
   */
  public static OrderCorrectionUiModelMapper newInstance(QuestionChecker questionChecker, DescriptionAndMediaUiModelMapper descriptionAndMediaUiModelMapper, ResourcesRepository resourcesRepository) {
    return new OrderCorrectionUiModelMapper(questionChecker, descriptionAndMediaUiModelMapper, resourcesRepository);
  }
}
