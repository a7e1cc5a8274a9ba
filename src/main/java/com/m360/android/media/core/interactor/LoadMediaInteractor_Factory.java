/*
 * Builds LoadMediaInteractor instances for injection. get takes a repository from the provider and
 * calls newInstance, so every get returns a new interactor. The static create wraps a provider,
 * and newInstance lets a caller build the interactor from a repository it already holds.
 */
package com.m360.android.media.core.interactor;

import com.m360.android.media.core.boundary.MediaRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class LoadMediaInteractor_Factory implements Factory<LoadMediaInteractor> {
  private final Provider<? extends MediaRepository> mediaRepositoryProvider;

  public LoadMediaInteractor_Factory(Provider<? extends MediaRepository> mediaRepositoryProvider) {
    this.mediaRepositoryProvider = mediaRepositoryProvider;
  }

  @Override
  public LoadMediaInteractor get() {
    return newInstance(mediaRepositoryProvider.get());
  }

  public static LoadMediaInteractor_Factory create(Provider<? extends MediaRepository> mediaRepositoryProvider) {
    return new LoadMediaInteractor_Factory(mediaRepositoryProvider);
  }

  public static LoadMediaInteractor newInstance(MediaRepository mediaRepository) {
    return new LoadMediaInteractor(mediaRepository);
  }
}
