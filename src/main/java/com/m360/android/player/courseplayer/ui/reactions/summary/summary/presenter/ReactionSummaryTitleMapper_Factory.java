/*
 * Creates ReactionSummaryTitleMapper objects for Dagger, taking a ResourcesRepository from the
 * held provider on every get and passing it to the mapper constructor through newInstance. create
 * wraps a provider in a new factory, and newInstance builds a mapper from a repository already in
 * hand.
 */
package com.m360.android.player.courseplayer.ui.reactions.summary.summary.presenter;

import com.m360.android.core.resources.core.boundary.ResourcesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReactionSummaryTitleMapper_Factory implements Factory<ReactionSummaryTitleMapper> {
  private final Provider<ResourcesRepository> resourcesProvider;

  public ReactionSummaryTitleMapper_Factory(
      Provider<ResourcesRepository> resourcesProvider) {
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public ReactionSummaryTitleMapper get() {
    return newInstance(resourcesProvider.get());
  }

  public static ReactionSummaryTitleMapper_Factory create(
      Provider<ResourcesRepository> resourcesProvider) {
    return new ReactionSummaryTitleMapper_Factory(resourcesProvider);
  }

  public static ReactionSummaryTitleMapper newInstance(ResourcesRepository resources) {
    return new ReactionSummaryTitleMapper(resources);
  }
}
