/*
 * Supplies VideoImageFactory to Dagger. On each get(), the stored MediaHandlerFactory provider is
 * asked for a handler factory, and newInstance wraps it in a new VideoImageFactory. create()
 * builds a factory around a given provider without resolving it.
 */
package com.m360.android.core.training.ui.image;

import com.m360.android.util.media.factory.MediaHandlerFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VideoImageFactory_Factory implements Factory<VideoImageFactory> {
  private final Provider<MediaHandlerFactory> mediaHandlerFactoryProvider;

  public VideoImageFactory_Factory(Provider<MediaHandlerFactory> mediaHandlerFactoryProvider) {
    this.mediaHandlerFactoryProvider = mediaHandlerFactoryProvider;
  }

  @Override
  public VideoImageFactory get() {
    return newInstance(mediaHandlerFactoryProvider.get());
  }

  public static VideoImageFactory_Factory create(Provider<MediaHandlerFactory> mediaHandlerFactoryProvider) {
    return new VideoImageFactory_Factory(mediaHandlerFactoryProvider);
  }

  public static VideoImageFactory newInstance(MediaHandlerFactory mediaHandlerFactory) {
    return new VideoImageFactory(mediaHandlerFactory);
  }
}
