/*
 * A Dagger Factory that builds a DiskSpaceWatcher from a provider of DiskSpaceUtils.
 */
package com.m360.android.offline.download.utils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DiskSpaceWatcher_Factory implements Factory<DiskSpaceWatcher> {
  private final Provider<DiskSpaceUtils> diskSpaceUtilsProvider;

  public DiskSpaceWatcher_Factory(Provider<DiskSpaceUtils> diskSpaceUtilsProvider) {
    this.diskSpaceUtilsProvider = diskSpaceUtilsProvider;
  }

  /**
   * Each call builds a new watcher with a fresh DiskSpaceUtils from the provider.
   */
  @Override
  public DiskSpaceWatcher get() {
    return newInstance(diskSpaceUtilsProvider.get());
  }

  public static DiskSpaceWatcher_Factory create(Provider<DiskSpaceUtils> diskSpaceUtilsProvider) {
    return new DiskSpaceWatcher_Factory(diskSpaceUtilsProvider);
  }

  public static DiskSpaceWatcher newInstance(DiskSpaceUtils diskSpaceUtils) {
    return new DiskSpaceWatcher(diskSpaceUtils);
  }
}
