/*
 * Creates a ForumEntityMapper for Dagger, taking a UserRepository from its provider on each get.
 * newInstance builds the mapper straight from a repository, and create wraps a provider in a new
 * factory. The factory keeps no mapper, so each get yields a new one.
 */
package com.m360.android.forum.ui.forum.model;

import com.m360.android.core.user.core.boundary.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ForumEntityMapper_Factory implements Factory<ForumEntityMapper> {
  private final Provider<UserRepository> userRepositoryProvider;

  public ForumEntityMapper_Factory(Provider<UserRepository> userRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public ForumEntityMapper get() {
    return newInstance(userRepositoryProvider.get());
  }

  public static ForumEntityMapper_Factory create(Provider<UserRepository> userRepositoryProvider) {
    return new ForumEntityMapper_Factory(userRepositoryProvider);
  }

  public static ForumEntityMapper newInstance(UserRepository userRepository) {
    return new ForumEntityMapper(userRepository);
  }
}
