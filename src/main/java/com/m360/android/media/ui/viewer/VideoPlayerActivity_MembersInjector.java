/*
 * Keeps one Provider per dependency and, in injectMembers, asks each provider for a value and
 * writes it into the activity: first the Android injector held by DaggerAppCompatActivity, then
 * api, loadMediaInteractor and mediaContentRepository. Providers are read only when injectMembers
 * runs, never at construction, so each call may receive new or shared instances depending on how
 * they are bound. Each static inject method sets one field and can be used on its own.
 */
package com.m360.android.media.ui.viewer;

import com.m360.android.core.network.api.Api;
import com.m360.android.media.core.boundary.MediaContentRepository;
import com.m360.android.media.core.interactor.LoadMediaInteractor;
import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import javax.inject.Provider;

/**
 * Fills the injectable fields of a VideoPlayerActivity that already exists; it never constructs it.
 */
public final class VideoPlayerActivity_MembersInjector implements MembersInjector<VideoPlayerActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<Api> apiProvider;

  private final Provider<LoadMediaInteractor> loadMediaInteractorProvider;

  private final Provider<MediaContentRepository> mediaContentRepositoryProvider;

  /**
   * Stores the providers without calling them.
   */
  public VideoPlayerActivity_MembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<Api> apiProvider, Provider<LoadMediaInteractor> loadMediaInteractorProvider, Provider<MediaContentRepository> mediaContentRepositoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.apiProvider = apiProvider;
    this.loadMediaInteractorProvider = loadMediaInteractorProvider;
    this.mediaContentRepositoryProvider = mediaContentRepositoryProvider;
  }

  /**
   * Static entry point that builds the same injector as the constructor.
   */
  public static MembersInjector<VideoPlayerActivity> create(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<Api> apiProvider, Provider<LoadMediaInteractor> loadMediaInteractorProvider, Provider<MediaContentRepository> mediaContentRepositoryProvider) {
    return new VideoPlayerActivity_MembersInjector(androidInjectorProvider, apiProvider, loadMediaInteractorProvider, mediaContentRepositoryProvider);
  }

  @Override
  public void injectMembers(VideoPlayerActivity instance) {
    // The injector field is declared in DaggerAppCompatActivity, so it is set through that class's
    // own injector; this class writes only VideoPlayerActivity's fields.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectApi(instance, apiProvider.get());
    injectLoadMediaInteractor(instance, loadMediaInteractorProvider.get());
    injectMediaContentRepository(instance, mediaContentRepositoryProvider.get());
  }

  /**
   * Assigns the field directly, so the activity must expose it as a field visible to this package.
   */
  public static void injectApi(VideoPlayerActivity instance, Api api) {
    instance.api = api;
  }

  public static void injectLoadMediaInteractor(VideoPlayerActivity instance, LoadMediaInteractor loadMediaInteractor) {
    instance.loadMediaInteractor = loadMediaInteractor;
  }

  public static void injectMediaContentRepository(VideoPlayerActivity instance, MediaContentRepository mediaContentRepository) {
    instance.mediaContentRepository = mediaContentRepository;
  }
}
