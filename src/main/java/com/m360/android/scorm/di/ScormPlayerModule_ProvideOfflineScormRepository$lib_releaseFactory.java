/*
 * Builds the offline package repository from a FileProvider. get() resolves the provider and
 * passes it to the module method, rejecting null. Each OfflineScormRepository picks its local port
 * lazily, per instance, the first time a URL or the port is asked for. Package URLs and the
 * server's port therefore match only when both use the same instance.
 */
package com.m360.android.scorm.di;

import com.m360.android.scorm.data.resource.OfflineScormRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ScormPlayerModule_ProvideOfflineScormRepository$lib_releaseFactory implements Factory<OfflineScormRepository> {
  private final Provider<OfflineScormRepository.FileProvider> fileProviderProvider;

  public ScormPlayerModule_ProvideOfflineScormRepository$lib_releaseFactory(
      Provider<OfflineScormRepository.FileProvider> fileProviderProvider) {
    this.fileProviderProvider = fileProviderProvider;
  }

  @Override
  public OfflineScormRepository get() {
    return provideOfflineScormRepository(fileProviderProvider.get());
  }

  public static ScormPlayerModule_ProvideOfflineScormRepository$lib_releaseFactory create(
      Provider<OfflineScormRepository.FileProvider> fileProviderProvider) {
    return new ScormPlayerModule_ProvideOfflineScormRepository$lib_releaseFactory(fileProviderProvider);
  }

  public static OfflineScormRepository provideOfflineScormRepository(OfflineScormRepository.FileProvider fileProvider) {
    return Preconditions.checkNotNullFromProvides(ScormPlayerModule.provideOfflineScormRepository$m360_android(fileProvider));
  }
}
