/*
 * Creates the FileManager binding from a MediaPathProvider via the static
 * ApplicationModule.provideFileManager. Each get() resolves the path provider first and passes it
 * in, so the file manager is built around whatever paths that provider reports.
 */
package com.m360.android.di;

import com.m360.android.core.utils.file.MediaPathProvider;
import com.m360.android.offline.download.FileManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideFileManagerFactory implements Factory<FileManager> {
  private final Provider<MediaPathProvider> mediaProviderProvider;

  public ApplicationModule_ProvideFileManagerFactory(Provider<MediaPathProvider> mediaProviderProvider) {
    this.mediaProviderProvider = mediaProviderProvider;
  }

  @Override
  public FileManager get() {
    return provideFileManager(mediaProviderProvider.get());
  }

  public static ApplicationModule_ProvideFileManagerFactory create(Provider<MediaPathProvider> mediaProviderProvider) {
    return new ApplicationModule_ProvideFileManagerFactory(mediaProviderProvider);
  }

  public static FileManager provideFileManager(MediaPathProvider mediaProvider) {
    // A null FileManager stops injection here with NullPointerException.
    return Preconditions.checkNotNullFromProvides(ApplicationModule.provideFileManager(mediaProvider));
  }
}
