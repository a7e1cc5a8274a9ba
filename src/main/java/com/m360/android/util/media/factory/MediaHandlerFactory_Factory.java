/*
 * Builds a MediaHandlerFactory for Dagger. Each get() call pulls a FileManager and an Api from
 * their providers and hands them to the constructor through newInstance. create only stores the
 * two providers, so no dependency is resolved until get runs.
 */
package com.m360.android.util.media.factory;

import com.m360.android.core.network.api.Api;
import com.m360.android.offline.download.FileManager;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class MediaHandlerFactory_Factory implements Factory<MediaHandlerFactory> {
  private final Provider<FileManager> fileManagerProvider;

  private final Provider<Api> apiProvider;

  public MediaHandlerFactory_Factory(Provider<FileManager> fileManagerProvider, Provider<Api> apiProvider) {
    this.fileManagerProvider = fileManagerProvider;
    this.apiProvider = apiProvider;
  }

  @Override
  public MediaHandlerFactory get() {
    // Both providers are asked again on every call, fileManager first, so how far instances are
    // shared depends on how those providers are scoped.
    return newInstance(fileManagerProvider.get(), apiProvider.get());
  }

  public static MediaHandlerFactory_Factory create(Provider<FileManager> fileManagerProvider, Provider<Api> apiProvider) {
    return new MediaHandlerFactory_Factory(fileManagerProvider, apiProvider);
  }

  public static MediaHandlerFactory newInstance(FileManager fileManager, Api api) {
    return new MediaHandlerFactory(fileManager, api);
  }
}
