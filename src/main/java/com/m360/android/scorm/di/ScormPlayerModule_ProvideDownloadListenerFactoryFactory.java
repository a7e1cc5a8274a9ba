/*
 * Builds the download listener factory from the offline flag. get() reads the Boolean provider and
 * passes the value to the module's provideDownloadListenerFactory, and a null result is rejected.
 */
package com.m360.android.scorm.di;

import com.m360.android.scorm.ui.player.view.download.DownloadListenerFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ScormPlayerModule_ProvideDownloadListenerFactoryFactory implements Factory<DownloadListenerFactory> {
  private final Provider<Boolean> offlineProvider;

  public ScormPlayerModule_ProvideDownloadListenerFactoryFactory(
      Provider<Boolean> offlineProvider) {
    this.offlineProvider = offlineProvider;
  }

  @Override
  public DownloadListenerFactory get() {
    // Nothing is kept between calls, so each get() yields whatever the module returns for the flag
    // at that moment.
    return provideDownloadListenerFactory(offlineProvider.get());
  }

  public static ScormPlayerModule_ProvideDownloadListenerFactoryFactory create(
      Provider<Boolean> offlineProvider) {
    return new ScormPlayerModule_ProvideDownloadListenerFactoryFactory(offlineProvider);
  }

  public static DownloadListenerFactory provideDownloadListenerFactory(Boolean offline) {
    return Preconditions.checkNotNullFromProvides(ScormPlayerModule.provideDownloadListenerFactory(offline));
  }
}
