/*
 * Supplies ForumNetworkRepository objects to dependency injection. get asks the mapper and API
 * providers for values on every call and builds a new repository from them, so nothing is cached
 * here. create wraps the two providers, and newInstance builds a repository straight from ready
 * values, in constructor order: the mapper first, then the API.
 */
package com.m360.android.forum.data.api;

import com.m360.android.forum.ui.forum.model.ForumEntityMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ForumNetworkRepository_Factory implements Factory<ForumNetworkRepository> {
  private final Provider<ForumEntityMapper> forumEntityMapperProvider;

  private final Provider<ForumApi> backendProvider;

  public ForumNetworkRepository_Factory(Provider<ForumEntityMapper> forumEntityMapperProvider,
      Provider<ForumApi> backendProvider) {
    this.forumEntityMapperProvider = forumEntityMapperProvider;
    this.backendProvider = backendProvider;
  }

  @Override
  public ForumNetworkRepository get() {
    return newInstance(forumEntityMapperProvider.get(), backendProvider.get());
  }

  public static ForumNetworkRepository_Factory create(
      Provider<ForumEntityMapper> forumEntityMapperProvider, Provider<ForumApi> backendProvider) {
    return new ForumNetworkRepository_Factory(forumEntityMapperProvider, backendProvider);
  }

  public static ForumNetworkRepository newInstance(ForumEntityMapper forumEntityMapper,
      ForumApi backend) {
    return new ForumNetworkRepository(forumEntityMapper, backend);
  }
}
