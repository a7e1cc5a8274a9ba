/*
 * Holds providers for the Android injector, api and mediaContentRepository, and in injectMembers
 * takes one value from each and assigns it to the activity, starting with the superclass's
 * injector field. Nothing is fetched when this object is built, and every injectMembers call reads
 * the providers again.
 */
package com.m360.android.media.ui.viewer.image;

import com.m360.android.core.network.api.Api;
import com.m360.android.media.core.boundary.MediaContentRepository;
import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import javax.inject.Provider;

/**
 * Fills the injectable fields of a FullScreenImageViewerActivity that already exists; it never constructs it.
 */
public final class FullScreenImageViewerActivity_MembersInjector implements MembersInjector<FullScreenImageViewerActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<Api> apiProvider;

  private final Provider<MediaContentRepository> mediaContentRepositoryProvider;

  public FullScreenImageViewerActivity_MembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<Api> apiProvider, Provider<MediaContentRepository> mediaContentRepositoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.apiProvider = apiProvider;
    this.mediaContentRepositoryProvider = mediaContentRepositoryProvider;
  }

  /**
   * Static factory that takes the same arguments, in the same order, as the constructor.
   */
  public static MembersInjector<FullScreenImageViewerActivity> create(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<Api> apiProvider, Provider<MediaContentRepository> mediaContentRepositoryProvider) {
    return new FullScreenImageViewerActivity_MembersInjector(androidInjectorProvider, apiProvider, mediaContentRepositoryProvider);
  }

  @Override
  public void injectMembers(FullScreenImageViewerActivity instance) {
    // The injector field belongs to DaggerAppCompatActivity, so it is set by that class's injector
    // rather than here.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectApi(instance, apiProvider.get());
    injectMediaContentRepository(instance, mediaContentRepositoryProvider.get());
  }

  /**
   * Writes the field directly, so the field must be accessible from this package.
   */
  public static void injectApi(FullScreenImageViewerActivity instance, Api api) {
    instance.api = api;
  }

  /**
   * Each static setter fills one field and can be called without an injector instance.
   */
  public static void injectMediaContentRepository(FullScreenImageViewerActivity instance, MediaContentRepository mediaContentRepository) {
    instance.mediaContentRepository = mediaContentRepository;
  }
}
