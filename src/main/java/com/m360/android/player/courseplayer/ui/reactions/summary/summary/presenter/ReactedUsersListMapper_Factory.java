/*
 * Builds ReactedUsersListMapper objects for Dagger from three providers: a ReactionUiMapper, a
 * ResourcesRepository and a UserUiModelMapper. get resolves all three in that order and hands the
 * results to newInstance. The static create and newInstance methods let callers wire the factory
 * or build a mapper directly.
 */
package com.m360.android.player.courseplayer.ui.reactions.summary.summary.presenter;

import com.m360.android.core.resources.core.boundary.ResourcesRepository;
import com.m360.android.player.courseplayer.ui.reactions.summary.summary.view.ReactionUiMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReactedUsersListMapper_Factory implements Factory<ReactedUsersListMapper> {
  private final Provider<ReactionUiMapper> reactionUiMapperProvider;

  private final Provider<ResourcesRepository> resourcesRepositoryProvider;

  private final Provider<UserUiModelMapper> userUiModelMapperProvider;

  public ReactedUsersListMapper_Factory(Provider<ReactionUiMapper> reactionUiMapperProvider,
      Provider<ResourcesRepository> resourcesRepositoryProvider,
      Provider<UserUiModelMapper> userUiModelMapperProvider) {
    this.reactionUiMapperProvider = reactionUiMapperProvider;
    this.resourcesRepositoryProvider = resourcesRepositoryProvider;
    this.userUiModelMapperProvider = userUiModelMapperProvider;
  }

  @Override
  public ReactedUsersListMapper get() {
    // Every call queries each provider again and constructs a new mapper, so whether the three
    // dependencies are shared between calls depends on how their providers are scoped.
    return newInstance(reactionUiMapperProvider.get(), resourcesRepositoryProvider.get(), userUiModelMapperProvider.get());
  }

  public static ReactedUsersListMapper_Factory create(
      Provider<ReactionUiMapper> reactionUiMapperProvider,
      Provider<ResourcesRepository> resourcesRepositoryProvider,
      Provider<UserUiModelMapper> userUiModelMapperProvider) {
    return new ReactedUsersListMapper_Factory(reactionUiMapperProvider, resourcesRepositoryProvider, userUiModelMapperProvider);
  }

  /**
   * Arguments pass straight through by position, so their order must match the
   * ReactedUsersListMapper constructor.
   */
  public static ReactedUsersListMapper newInstance(ReactionUiMapper reactionUiMapper,
      ResourcesRepository resourcesRepository, UserUiModelMapper userUiModelMapper) {
    return new ReactedUsersListMapper(reactionUiMapper, resourcesRepository, userUiModelMapper);
  }
}
