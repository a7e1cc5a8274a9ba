/*
 * Supplies TrainingUiModelMapperHelper objects to a Dagger graph from six providers, one per
 * constructor argument. The constructor and create() only store the providers, and nothing is
 * resolved until get() runs. get() asks every provider for a value and hands the six values to
 * newInstance(), which is the one place that calls the helper's constructor. Whether two get()
 * calls share dependency instances depends on how each provider is scoped, not on this class.
 */
package com.m360.android.core.training.ui.mapper;

import com.m360.android.core.course.ui.image.CourseImageFactory;
import com.m360.android.core.path.ui.image.PathImageFactory;
import com.m360.android.core.program.ui.image.ProgramImageFactory;
import com.m360.android.core.resources.core.boundary.ResourcesRepository;
import com.m360.android.core.user.ui.image.UserImageFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TrainingUiModelMapperHelper_Factory implements Factory<TrainingUiModelMapperHelper> {
  /**
   * Providers are kept instead of values so each dependency is looked up when get() runs rather
   * than when the factory is built.
   */
  private final Provider<ResourcesRepository> resourcesRepositoryProvider;

  private final Provider<CourseImageFactory> courseImageFactoryProvider;

  private final Provider<ProgramImageFactory> programImageFactoryProvider;

  private final Provider<PathImageFactory> pathImageFactorProvider;

  private final Provider<UserImageFactory> userImageFactoryProvider;

  private final Provider<ExternalContentLabelMapper> externalContentLabelMapperProvider;

  public TrainingUiModelMapperHelper_Factory(
      Provider<ResourcesRepository> resourcesRepositoryProvider,
      Provider<CourseImageFactory> courseImageFactoryProvider,
      Provider<ProgramImageFactory> programImageFactoryProvider,
      Provider<PathImageFactory> pathImageFactorProvider,
      Provider<UserImageFactory> userImageFactoryProvider,
      Provider<ExternalContentLabelMapper> externalContentLabelMapperProvider) {
    this.resourcesRepositoryProvider = resourcesRepositoryProvider;
    this.courseImageFactoryProvider = courseImageFactoryProvider;
    this.programImageFactoryProvider = programImageFactoryProvider;
    this.pathImageFactorProvider = pathImageFactorProvider;
    this.userImageFactoryProvider = userImageFactoryProvider;
    this.externalContentLabelMapperProvider = externalContentLabelMapperProvider;
  }

  @Override
  public TrainingUiModelMapperHelper get() {
    // Arguments go in the same order as the newInstance() parameters; all six types differ, so a
    // swapped pair fails to compile rather than passing the wrong object.
    return newInstance(resourcesRepositoryProvider.get(), courseImageFactoryProvider.get(), programImageFactoryProvider.get(), pathImageFactorProvider.get(), userImageFactoryProvider.get(), externalContentLabelMapperProvider.get());
  }

  /**
   * Providers are not checked here; a null one surfaces as a NullPointerException only when get()
   * calls it.
   */
  public static TrainingUiModelMapperHelper_Factory create(
      Provider<ResourcesRepository> resourcesRepositoryProvider,
      Provider<CourseImageFactory> courseImageFactoryProvider,
      Provider<ProgramImageFactory> programImageFactoryProvider,
      Provider<PathImageFactory> pathImageFactorProvider,
      Provider<UserImageFactory> userImageFactoryProvider,
      Provider<ExternalContentLabelMapper> externalContentLabelMapperProvider) {
    return new TrainingUiModelMapperHelper_Factory(resourcesRepositoryProvider, courseImageFactoryProvider, programImageFactoryProvider, pathImageFactorProvider, userImageFactoryProvider, externalContentLabelMapperProvider);
  }

  /**
   * Lets code that already holds the six values build the helper without going through providers.
   */
  public static TrainingUiModelMapperHelper newInstance(ResourcesRepository resourcesRepository,
      CourseImageFactory courseImageFactory, ProgramImageFactory programImageFactory,
      PathImageFactory pathImageFactor, UserImageFactory userImageFactory,
      ExternalContentLabelMapper externalContentLabelMapper) {
    return new TrainingUiModelMapperHelper(resourcesRepository, courseImageFactory, programImageFactory, pathImageFactor, userImageFactory, externalContentLabelMapper);
  }
}
