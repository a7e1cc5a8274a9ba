/*
 * Builds RandomErrorPicker instances for Dagger from a provider of DebugRepository.
 */
package com.m360.android.player.courseplayer.core.interactor.helper;

import com.m360.android.core.debug.core.boundary.DebugRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RandomErrorPicker_Factory implements Factory<RandomErrorPicker> {
  private final Provider<DebugRepository> debugRepositoryProvider;

  public RandomErrorPicker_Factory(Provider<DebugRepository> debugRepositoryProvider) {
    this.debugRepositoryProvider = debugRepositoryProvider;
  }

  @Override
  public RandomErrorPicker get() {
    // The provider is asked again at each get(), which returns a new picker every time.
    return newInstance(debugRepositoryProvider.get());
  }

  public static RandomErrorPicker_Factory create(Provider<DebugRepository> debugRepositoryProvider) {
    return new RandomErrorPicker_Factory(debugRepositoryProvider);
  }

  /**
   * Lets a caller build the picker from a DebugRepository it already holds.
   */
  public static RandomErrorPicker newInstance(DebugRepository debugRepository) {
    return new RandomErrorPicker(debugRepository);
  }
}
