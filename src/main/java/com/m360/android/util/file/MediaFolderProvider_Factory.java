/*
 * Builds MediaFolderProvider for the Dagger graph. The Context provider kept at construction is
 * read on each get(), and newInstance makes a new object every time.
 */
package com.m360.android.util.file;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MediaFolderProvider_Factory implements Factory<MediaFolderProvider> {
  private final Provider<Context> contextProvider;

  public MediaFolderProvider_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public MediaFolderProvider get() {
    return newInstance(contextProvider.get());
  }

  public static MediaFolderProvider_Factory create(Provider<Context> contextProvider) {
    return new MediaFolderProvider_Factory(contextProvider);
  }

  /**
   * Builds the object directly from a Context already at hand.
   */
  public static MediaFolderProvider newInstance(Context context) {
    return new MediaFolderProvider(context);
  }
}
