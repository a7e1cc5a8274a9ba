/*
 * Dagger factory for CourseElementFeedItemUiModelMapper that stores one provider for the headband
 * mapper and one for the resources repository. get pulls a value from each and passes them, in
 * constructor order, to newInstance, which builds the mapper.
 */
package com.m360.android.feed.ui.presenter.mapper;

import com.m360.android.core.resources.core.boundary.ResourcesRepository;
import com.m360.android.feed.ui.presenter.mapper.component.HeadbandUiModelMapper;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class CourseElementFeedItemUiModelMapper_Factory implements Factory<CourseElementFeedItemUiModelMapper> {
  private final Provider<HeadbandUiModelMapper> headbandUiModelMapperProvider;

  private final Provider<ResourcesRepository> resourcesRepositoryProvider;

  public CourseElementFeedItemUiModelMapper_Factory(Provider<HeadbandUiModelMapper> headbandUiModelMapperProvider,
      Provider<ResourcesRepository> resourcesRepositoryProvider) {
    this.headbandUiModelMapperProvider = headbandUiModelMapperProvider;
    this.resourcesRepositoryProvider = resourcesRepositoryProvider;
  }

  /**
   * Every call produces a fresh mapper. The mapper holds no mutable state, so separate instances
   * behave alike.
   */
  @Override
  public CourseElementFeedItemUiModelMapper get() {
    return newInstance(headbandUiModelMapperProvider.get(), resourcesRepositoryProvider.get());
  }

  public static CourseElementFeedItemUiModelMapper_Factory create(Provider<HeadbandUiModelMapper> headbandUiModelMapperProvider,
      Provider<ResourcesRepository> resourcesRepositoryProvider) {
    return new CourseElementFeedItemUiModelMapper_Factory(headbandUiModelMapperProvider, resourcesRepositoryProvider);
  }

  /**
   * Usable without providers when both dependencies are already built.
   */
  public static CourseElementFeedItemUiModelMapper newInstance(HeadbandUiModelMapper headbandUiModelMapper,
      ResourcesRepository resourcesRepository) {
    return new CourseElementFeedItemUiModelMapper(headbandUiModelMapper, resourcesRepository);
  }
}
