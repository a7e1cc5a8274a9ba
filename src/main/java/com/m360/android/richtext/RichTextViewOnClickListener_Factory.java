/*
 * Supplies RichTextViewOnClickListener objects for injection, built from a CourseElementRepository
 * and a MediaHandler.Factory. The two providers are stored at construction; get resolves them and
 * forwards the results to newInstance, which invokes the listener's constructor.
 */
package com.m360.android.richtext;

import com.m360.android.core.courseelement.core.boundary.CourseElementRepository;
import com.m360.android.core.utils.image.MediaHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RichTextViewOnClickListener_Factory implements Factory<RichTextViewOnClickListener> {
  /**
   * Yields the CourseElementRepository passed as the listener's first constructor argument.
   */
  private final Provider<CourseElementRepository> mediaRepositoryProvider;

  private final Provider<MediaHandler.Factory> mediaHandlerFactoryProvider;

  public RichTextViewOnClickListener_Factory(
      Provider<CourseElementRepository> mediaRepositoryProvider,
      Provider<MediaHandler.Factory> mediaHandlerFactoryProvider) {
    this.mediaRepositoryProvider = mediaRepositoryProvider;
    this.mediaHandlerFactoryProvider = mediaHandlerFactoryProvider;
  }

  /**
   * Resolves the repository before the handler factory and builds a new listener on every call, so
   * each caller gets its own instance.
   */
  @Override
  public RichTextViewOnClickListener get() {
    return newInstance(mediaRepositoryProvider.get(), mediaHandlerFactoryProvider.get());
  }

  public static RichTextViewOnClickListener_Factory create(
      Provider<CourseElementRepository> mediaRepositoryProvider,
      Provider<MediaHandler.Factory> mediaHandlerFactoryProvider) {
    return new RichTextViewOnClickListener_Factory(mediaRepositoryProvider, mediaHandlerFactoryProvider);
  }

  public static RichTextViewOnClickListener newInstance(
      CourseElementRepository mediaRepository, MediaHandler.Factory mediaHandlerFactory) {
    return new RichTextViewOnClickListener(mediaRepository, mediaHandlerFactory);
  }
}
