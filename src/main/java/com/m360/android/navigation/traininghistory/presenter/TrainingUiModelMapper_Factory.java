/*
 * Creates TrainingUiModelMapper objects for Dagger. It holds providers for a resources repository
 * and a TrainingUiModelMapperHelper. On each get() it resolves both and passes them to
 * newInstance, which builds a new mapper every time.
 */
package com.m360.android.navigation.traininghistory.presenter;

import com.m360.android.core.resources.core.boundary.ResourcesRepository;
import com.m360.android.core.training.ui.mapper.TrainingUiModelMapperHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TrainingUiModelMapper_Factory implements Factory<TrainingUiModelMapper> {
  private final Provider<ResourcesRepository> resourcesRepositoryProvider;

  private final Provider<TrainingUiModelMapperHelper> helperProvider;

  public TrainingUiModelMapper_Factory(Provider<ResourcesRepository> resourcesRepositoryProvider,
      Provider<TrainingUiModelMapperHelper> helperProvider) {
    this.resourcesRepositoryProvider = resourcesRepositoryProvider;
    this.helperProvider = helperProvider;
  }

  @Override
  public TrainingUiModelMapper get() {
    // The repository is resolved before the helper, matching the mapper constructor's parameter
    // order.
    return newInstance(resourcesRepositoryProvider.get(), helperProvider.get());
  }

  public static TrainingUiModelMapper_Factory create(
      Provider<ResourcesRepository> resourcesRepositoryProvider,
      Provider<TrainingUiModelMapperHelper> helperProvider) {
    return new TrainingUiModelMapper_Factory(resourcesRepositoryProvider, helperProvider);
  }

  /**
   * Builds the mapper directly from existing dependencies, without providers.
   */
  public static TrainingUiModelMapper newInstance(ResourcesRepository resourcesRepository,
      TrainingUiModelMapperHelper helper) {
    return new TrainingUiModelMapper(resourcesRepository, helper);
  }
}
