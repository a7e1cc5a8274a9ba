/*
 * Dagger factory for CourseFeedItemUiModelMapper, holding one provider per constructor argument:
 * resources, user and course image factories, time formatter, headband mapper and like-toggle
 * mapper. The constructor and create only store the providers. get resolves all six in constructor
 * order and passes them to newInstance, which alone calls the mapper's constructor.
 */
package com.m360.android.feed.ui.presenter.mapper;

import com.m360.android.core.course.ui.image.CourseImageFactory;
import com.m360.android.core.resources.core.boundary.ResourcesRepository;
import com.m360.android.core.user.ui.image.UserImageFactory;
import com.m360.android.core.utils.time.TimeToTextMapper;
import com.m360.android.feed.ui.presenter.mapper.component.HeadbandUiModelMapper;
import com.m360.android.feed.ui.presenter.mapper.component.LikeToggleDataMapper;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class CourseFeedItemUiModelMapper_Factory implements Factory<CourseFeedItemUiModelMapper> {
  /**
   * The fields mirror the constructor parameters one for one. Adding a dependency to the mapper
   * means adding a field, a constructor and create parameter, and an argument in get and
   * newInstance, all in the same position.
   */
  private final Provider<ResourcesRepository> resourcesRepositoryProvider;

  private final Provider<UserImageFactory> userImageFactoryProvider;

  private final Provider<CourseImageFactory> courseImageFactoryProvider;

  private final Provider<TimeToTextMapper> timeToTextMapperProvider;

  private final Provider<HeadbandUiModelMapper> headbandUiModelMapperProvider;

  private final Provider<LikeToggleDataMapper> likeToggleDataMapperProvider;

  public CourseFeedItemUiModelMapper_Factory(Provider<ResourcesRepository> resourcesRepositoryProvider,
      Provider<UserImageFactory> userImageFactoryProvider,
      Provider<CourseImageFactory> courseImageFactoryProvider,
      Provider<TimeToTextMapper> timeToTextMapperProvider,
      Provider<HeadbandUiModelMapper> headbandUiModelMapperProvider,
      Provider<LikeToggleDataMapper> likeToggleDataMapperProvider) {
    this.resourcesRepositoryProvider = resourcesRepositoryProvider;
    this.userImageFactoryProvider = userImageFactoryProvider;
    this.courseImageFactoryProvider = courseImageFactoryProvider;
    this.timeToTextMapperProvider = timeToTextMapperProvider;
    this.headbandUiModelMapperProvider = headbandUiModelMapperProvider;
    this.likeToggleDataMapperProvider = likeToggleDataMapperProvider;
  }

  /**
   * Builds a new mapper per call and asks each provider once per call, so a provider that creates
   * new objects yields new dependencies each time.
   */
  @Override
  public CourseFeedItemUiModelMapper get() {
    return newInstance(resourcesRepositoryProvider.get(), userImageFactoryProvider.get(), courseImageFactoryProvider.get(), timeToTextMapperProvider.get(), headbandUiModelMapperProvider.get(), likeToggleDataMapperProvider.get());
  }

  /**
   * Returns a factory around the given providers without resolving any of them.
   */
  public static CourseFeedItemUiModelMapper_Factory create(Provider<ResourcesRepository> resourcesRepositoryProvider,
      Provider<UserImageFactory> userImageFactoryProvider,
      Provider<CourseImageFactory> courseImageFactoryProvider,
      Provider<TimeToTextMapper> timeToTextMapperProvider,
      Provider<HeadbandUiModelMapper> headbandUiModelMapperProvider,
      Provider<LikeToggleDataMapper> likeToggleDataMapperProvider) {
    return new CourseFeedItemUiModelMapper_Factory(resourcesRepositoryProvider, userImageFactoryProvider, courseImageFactoryProvider, timeToTextMapperProvider, headbandUiModelMapperProvider, likeToggleDataMapperProvider);
  }

  /**
   * Direct construction from ready values, shared by get and usable where the dependencies are
   * already built.
   */
  public static CourseFeedItemUiModelMapper newInstance(ResourcesRepository resourcesRepository,
      UserImageFactory userImageFactory,
      CourseImageFactory courseImageFactory,
      TimeToTextMapper timeToTextMapper,
      HeadbandUiModelMapper headbandUiModelMapper,
      LikeToggleDataMapper likeToggleDataMapper) {
    return new CourseFeedItemUiModelMapper(resourcesRepository, userImageFactory, courseImageFactory, timeToTextMapper, headbandUiModelMapper, likeToggleDataMapper);
  }
}
