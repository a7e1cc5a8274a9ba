/*
 * Supplies the repository that the player stores attempts through. get() resolves a
 * NetworkScormAttemptRepository, a second ScormAttemptRepository and the offline flag, and passes
 * all three to the module method, which decides the result from them. A null result throws from
 * checkNotNullFromProvides. Nothing is cached, so every get() resolves all three providers again.
 */
package com.m360.android.scorm.di;

import com.m360.android.scorm.core.boundary.ScormAttemptRepository;
import com.m360.android.scorm.data.api.NetworkScormAttemptRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ScormPlayerModule_ProvideScormAttemptRepository$lib_releaseFactory implements Factory<ScormAttemptRepository> {
  private final Provider<NetworkScormAttemptRepository> networkRepositoryProvider;

  private final Provider<ScormAttemptRepository> realmRepositoryProvider;

  private final Provider<Boolean> offlineProvider;

  public ScormPlayerModule_ProvideScormAttemptRepository$lib_releaseFactory(
      Provider<NetworkScormAttemptRepository> networkRepositoryProvider,
      Provider<ScormAttemptRepository> realmRepositoryProvider,
      Provider<Boolean> offlineProvider) {
    this.networkRepositoryProvider = networkRepositoryProvider;
    this.realmRepositoryProvider = realmRepositoryProvider;
    this.offlineProvider = offlineProvider;
  }

  @Override
  public ScormAttemptRepository get() {
    // Both repositories are resolved before the module sees the flag, so if constructing either
    // one throws, this get() throws whatever the flag is.
    return provideScormAttemptRepository(networkRepositoryProvider.get(), realmRepositoryProvider.get(), offlineProvider.get());
  }

  public static ScormPlayerModule_ProvideScormAttemptRepository$lib_releaseFactory create(
      Provider<NetworkScormAttemptRepository> networkRepositoryProvider,
      Provider<ScormAttemptRepository> realmRepositoryProvider,
      Provider<Boolean> offlineProvider) {
    return new ScormPlayerModule_ProvideScormAttemptRepository$lib_releaseFactory(networkRepositoryProvider, realmRepositoryProvider, offlineProvider);
  }

  public static ScormAttemptRepository provideScormAttemptRepository(NetworkScormAttemptRepository networkRepository, ScormAttemptRepository realmRepository, Boolean offline) {
    return Preconditions.checkNotNullFromProvides(ScormPlayerModule.provideScormAttemptRepository$m360_android(networkRepository, realmRepository, offline));
  }
}
