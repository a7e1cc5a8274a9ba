/*
 * Builds ProgramMainUiMapper instances for Dagger from six providers: the resources repository,
 * the program, user and video image factories, the training mapper helper and the API. The
 * providers are stored at construction and resolved only in get(), which passes one value from
 * each to newInstance(). create() and newInstance() are static ways to build the factory or the
 * mapper directly.
 */
package com.m360.android.navigation.program.main.presenter;

import com.m360.android.core.network.api.Api;
import com.m360.android.core.program.ui.image.ProgramImageFactory;
import com.m360.android.core.resources.core.boundary.ResourcesRepository;
import com.m360.android.core.training.ui.image.VideoImageFactory;
import com.m360.android.core.training.ui.mapper.TrainingUiModelMapperHelper;
import com.m360.android.core.user.ui.image.UserImageFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProgramMainUiMapper_Factory implements Factory<ProgramMainUiMapper> {
  /**
   * These are providers rather than objects, so nothing is fetched until get(). Whether repeated
   * calls share an object depends on each type's binding.
   */
  private final Provider<ResourcesRepository> resourcesRepositoryProvider;

  private final Provider<ProgramImageFactory> programImageFactoryProvider;

  private final Provider<UserImageFactory> userImageFactoryProvider;

  private final Provider<VideoImageFactory> videoImageFactoryProvider;

  private final Provider<TrainingUiModelMapperHelper> trainingUiModelMapperProvider;

  private final Provider<Api> apiProvider;

  public ProgramMainUiMapper_Factory(Provider<ResourcesRepository> resourcesRepositoryProvider,
      Provider<ProgramImageFactory> programImageFactoryProvider,
      Provider<UserImageFactory> userImageFactoryProvider,
      Provider<VideoImageFactory> videoImageFactoryProvider,
      Provider<TrainingUiModelMapperHelper> trainingUiModelMapperProvider,
      Provider<Api> apiProvider) {
    // Stores the providers only. The parameter order is the same one create() passes in.
    this.resourcesRepositoryProvider = resourcesRepositoryProvider;
    this.programImageFactoryProvider = programImageFactoryProvider;
    this.userImageFactoryProvider = userImageFactoryProvider;
    this.videoImageFactoryProvider = videoImageFactoryProvider;
    this.trainingUiModelMapperProvider = trainingUiModelMapperProvider;
    this.apiProvider = apiProvider;
  }

  /**
   * Each call resolves the six providers left to right in field order and returns a new mapper. If
   * a provider throws, the build stops there.
   */
  @Override
  public ProgramMainUiMapper get() {
    return newInstance(resourcesRepositoryProvider.get(), programImageFactoryProvider.get(), userImageFactoryProvider.get(), videoImageFactoryProvider.get(), trainingUiModelMapperProvider.get(), apiProvider.get());
  }

  /**
   * Only wraps the providers; nothing is resolved here.
   */
  public static ProgramMainUiMapper_Factory create(
      Provider<ResourcesRepository> resourcesRepositoryProvider,
      Provider<ProgramImageFactory> programImageFactoryProvider,
      Provider<UserImageFactory> userImageFactoryProvider,
      Provider<VideoImageFactory> videoImageFactoryProvider,
      Provider<TrainingUiModelMapperHelper> trainingUiModelMapperProvider,
      Provider<Api> apiProvider) {
    return new ProgramMainUiMapper_Factory(resourcesRepositoryProvider, programImageFactoryProvider, userImageFactoryProvider, videoImageFactoryProvider, trainingUiModelMapperProvider, apiProvider);
  }

  /**
   * Calls the mapper's constructor with the arguments in its parameter order, resources repository
   * first and API last.
   */
  public static ProgramMainUiMapper newInstance(ResourcesRepository resourcesRepository,
      ProgramImageFactory programImageFactory, UserImageFactory userImageFactory,
      VideoImageFactory videoImageFactory, TrainingUiModelMapperHelper trainingUiModelMapper,
      Api api) {
    return new ProgramMainUiMapper(resourcesRepository, programImageFactory, userImageFactory, videoImageFactory, trainingUiModelMapper, api);
  }
}
