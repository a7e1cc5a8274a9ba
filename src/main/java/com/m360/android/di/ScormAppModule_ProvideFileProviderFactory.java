/*
 * Provides OfflineScormRepository.FileProvider from a MediaPathProvider via ScormAppModule. The
 * returned provider is a lambda that asks the path provider for the scorm media folder, with a
 * null second argument, each time it is called. The folder path is therefore worked out on use,
 * not when this factory runs.
 */
package com.m360.android.di;

import com.m360.android.core.utils.file.MediaPathProvider;
import com.m360.android.scorm.data.resource.OfflineScormRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ScormAppModule_ProvideFileProviderFactory implements Factory<OfflineScormRepository.FileProvider> {
  private final Provider<MediaPathProvider> mediaPathProvider;

  public ScormAppModule_ProvideFileProviderFactory(Provider<MediaPathProvider> mediaPathProvider) {
    this.mediaPathProvider = mediaPathProvider;
  }

  @Override
  public OfflineScormRepository.FileProvider get() {
    return provideFileProvider(mediaPathProvider.get());
  }

  public static ScormAppModule_ProvideFileProviderFactory create(
      Provider<MediaPathProvider> mediaPathProvider) {
    return new ScormAppModule_ProvideFileProviderFactory(mediaPathProvider);
  }

  public static OfflineScormRepository.FileProvider provideFileProvider(
      MediaPathProvider mediaPathProvider) {
    return Preconditions.checkNotNullFromProvides(ScormAppModule.provideFileProvider(mediaPathProvider));
  }
}
