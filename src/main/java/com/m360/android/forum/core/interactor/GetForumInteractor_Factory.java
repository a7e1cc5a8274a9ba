/*
 * Supplies GetForumInteractor objects to dependency injection. get asks both providers for a value
 * on every call and builds a new interactor from them. No interactor is cached here, so sharing
 * happens only if a provider shares its own value. create wraps the two providers, and newInstance
 * builds an interactor straight from ready values.
 */
package com.m360.android.forum.core.interactor;

import com.m360.android.forum.data.api.ForumApi;
import com.m360.android.forum.ui.forum.model.ForumEntityMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetForumInteractor_Factory implements Factory<GetForumInteractor> {
  private final Provider<ForumEntityMapper> forumEntityMapperProvider;

  private final Provider<ForumApi> backendProvider;

  public GetForumInteractor_Factory(Provider<ForumEntityMapper> forumEntityMapperProvider,
      Provider<ForumApi> backendProvider) {
    this.forumEntityMapperProvider = forumEntityMapperProvider;
    this.backendProvider = backendProvider;
  }

  @Override
  public GetForumInteractor get() {
    // The arguments follow the constructor order: the mapper first, then the API.
    return newInstance(forumEntityMapperProvider.get(), backendProvider.get());
  }

  public static GetForumInteractor_Factory create(
      Provider<ForumEntityMapper> forumEntityMapperProvider, Provider<ForumApi> backendProvider) {
    return new GetForumInteractor_Factory(forumEntityMapperProvider, backendProvider);
  }

  public static GetForumInteractor newInstance(ForumEntityMapper forumEntityMapper,
      ForumApi backend) {
    return new GetForumInteractor(forumEntityMapper, backend);
  }
}
