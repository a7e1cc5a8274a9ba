/*
 * Supplies RichTextParser instances for dependency injection. It holds providers for the parser's
 * two dependencies, not the dependencies themselves, so a value is fetched only when a parser is
 * built.
 */
package com.m360.android.richtext;

import com.m360.android.core.utils.file.MediaPathProvider;
import com.m360.mobile.util.network.NetworkChecker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RichTextParser_Factory implements Factory<RichTextParser> {
  private final Provider<MediaPathProvider> mediaPathProvider;

  private final Provider<NetworkChecker> networkCheckerProvider;

  public RichTextParser_Factory(Provider<MediaPathProvider> mediaPathProvider,
      Provider<NetworkChecker> networkCheckerProvider) {
    this.mediaPathProvider = mediaPathProvider;
    this.networkCheckerProvider = networkCheckerProvider;
  }

  /**
   * Fetches from both providers on each call and builds a new parser from what they return, so two
   * calls give two separate parsers.
   */
  @Override
  public RichTextParser get() {
    return newInstance(mediaPathProvider.get(), networkCheckerProvider.get());
  }

  public static RichTextParser_Factory create(Provider<MediaPathProvider> mediaPathProvider,
      Provider<NetworkChecker> networkCheckerProvider) {
    return new RichTextParser_Factory(mediaPathProvider, networkCheckerProvider);
  }

  /**
   * get() delegates here, so the parser's constructor is called in this one place.
   */
  public static RichTextParser newInstance(MediaPathProvider mediaPathProvider,
      NetworkChecker networkChecker) {
    return new RichTextParser(mediaPathProvider, networkChecker);
  }
}
