/*
 * A Dagger Factory that builds a DiskSpaceUtils from the media folder provider it is given.
 */
package com.m360.android.offline.download.utils;

import com.m360.android.util.file.MediaFolderProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DiskSpaceUtils_Factory implements Factory<DiskSpaceUtils> {
  private final Provider<MediaFolderProvider> mediaFolderProviderProvider;

  public DiskSpaceUtils_Factory(Provider<MediaFolderProvider> mediaFolderProviderProvider) {
    this.mediaFolderProviderProvider = mediaFolderProviderProvider;
  }

  /**
   * Each call returns a new instance, built with a fresh value from the provider.
   */
  @Override
  public DiskSpaceUtils get() {
    return newInstance(mediaFolderProviderProvider.get());
  }

  public static DiskSpaceUtils_Factory create(Provider<MediaFolderProvider> mediaFolderProviderProvider) {
    return new DiskSpaceUtils_Factory(mediaFolderProviderProvider);
  }

  /**
   * Builds one directly from a ready media folder provider.
   */
  public static DiskSpaceUtils newInstance(MediaFolderProvider mediaFolderProvider) {
    return new DiskSpaceUtils(mediaFolderProvider);
  }
}
