/*
 * Dagger factory for ProgramFeedItemUiModelMapper, holding five providers: resources, headband
 * mapper, author mapper, program image factory and like-toggle mapper. Nothing is resolved at
 * construction. get asks each provider once and passes the results to newInstance in the mapper's
 * constructor order.
 */
package com.m360.android.feed.ui.presenter.mapper;

import com.m360.android.core.program.ui.image.ProgramImageFactory;
import com.m360.android.core.resources.core.boundary.ResourcesRepository;
import com.m360.android.feed.ui.presenter.mapper.component.AuthorUiModelMapper;
import com.m360.android.feed.ui.presenter.mapper.component.HeadbandUiModelMapper;
import com.m360.android.feed.ui.presenter.mapper.component.LikeToggleDataMapper;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ProgramFeedItemUiModelMapper_Factory implements Factory<ProgramFeedItemUiModelMapper> {
  /**
   * Field order follows the constructor. Keeping the parameters of the constructor, create, get
   * and newInstance aligned keeps each dependency in its slot.
   */
  private final Provider<ResourcesRepository> resourcesRepositoryProvider;

  private final Provider<HeadbandUiModelMapper> headbandUiModelMapperProvider;

  /**
   * Supplies the author mapper, used only when a program entry has an author id.
   */
  private final Provider<AuthorUiModelMapper> authorUiModelMapperProvider;

  private final Provider<ProgramImageFactory> programImageFactoryProvider;

  private final Provider<LikeToggleDataMapper> likeToggleDataMapperProvider;

  public ProgramFeedItemUiModelMapper_Factory(Provider<ResourcesRepository> resourcesRepositoryProvider,
      Provider<HeadbandUiModelMapper> headbandUiModelMapperProvider,
      Provider<AuthorUiModelMapper> authorUiModelMapperProvider,
      Provider<ProgramImageFactory> programImageFactoryProvider,
      Provider<LikeToggleDataMapper> likeToggleDataMapperProvider) {
    this.resourcesRepositoryProvider = resourcesRepositoryProvider;
    this.headbandUiModelMapperProvider = headbandUiModelMapperProvider;
    this.authorUiModelMapperProvider = authorUiModelMapperProvider;
    this.programImageFactoryProvider = programImageFactoryProvider;
    this.likeToggleDataMapperProvider = likeToggleDataMapperProvider;
  }

  /**
   * A new mapper is built on every call; each provider decides whether its dependency is new or
   * shared.
   */
  @Override
  public ProgramFeedItemUiModelMapper get() {
    return newInstance(resourcesRepositoryProvider.get(), headbandUiModelMapperProvider.get(), authorUiModelMapperProvider.get(), programImageFactoryProvider.get(), likeToggleDataMapperProvider.get());
  }

  /**
   * Static form of the constructor; the returned factory resolves nothing until get is called.
   */
  public static ProgramFeedItemUiModelMapper_Factory create(Provider<ResourcesRepository> resourcesRepositoryProvider,
      Provider<HeadbandUiModelMapper> headbandUiModelMapperProvider,
      Provider<AuthorUiModelMapper> authorUiModelMapperProvider,
      Provider<ProgramImageFactory> programImageFactoryProvider,
      Provider<LikeToggleDataMapper> likeToggleDataMapperProvider) {
    return new ProgramFeedItemUiModelMapper_Factory(resourcesRepositoryProvider, headbandUiModelMapperProvider, authorUiModelMapperProvider, programImageFactoryProvider, likeToggleDataMapperProvider);
  }

  /**
   * Direct construction from ready values, used by get and available when all five dependencies
   * are already built.
   */
  public static ProgramFeedItemUiModelMapper newInstance(ResourcesRepository resourcesRepository,
      HeadbandUiModelMapper headbandUiModelMapper,
      AuthorUiModelMapper authorUiModelMapper,
      ProgramImageFactory programImageFactory,
      LikeToggleDataMapper likeToggleDataMapper) {
    return new ProgramFeedItemUiModelMapper(resourcesRepository, headbandUiModelMapper, authorUiModelMapper, programImageFactory, likeToggleDataMapper);
  }
}
