/*
 * Fills the player activity's injected fields. injectMembers resolves each provider once and
 * assigns the Android injector first, through the DaggerAppCompatActivity helper. The presenter,
 * the download listener factory and the media folder provider follow, in that order. The three
 * player fields are assigned directly, so they are non-private fields of ScormPlayerActivity.
 */
package com.m360.android.scorm.ui.player.view;

import com.m360.android.scorm.ui.player.ScormPlayerContract;
import com.m360.android.scorm.ui.player.view.download.DownloadListenerFactory;
import com.m360.android.util.file.MediaFolderProvider;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class ScormPlayerActivity_MembersInjector implements MembersInjector<ScormPlayerActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ScormPlayerContract.Presenter> presenterProvider;

  private final Provider<DownloadListenerFactory> downloadListenerFactoryProvider;

  private final Provider<MediaFolderProvider> mediaFolderProvider;

  public ScormPlayerActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ScormPlayerContract.Presenter> presenterProvider,
      Provider<DownloadListenerFactory> downloadListenerFactoryProvider,
      Provider<MediaFolderProvider> mediaFolderProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.presenterProvider = presenterProvider;
    this.downloadListenerFactoryProvider = downloadListenerFactoryProvider;
    this.mediaFolderProvider = mediaFolderProvider;
  }

  /**
   * create only stores the providers; nothing is resolved until injectMembers runs.
   */
  public static MembersInjector<ScormPlayerActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ScormPlayerContract.Presenter> presenterProvider,
      Provider<DownloadListenerFactory> downloadListenerFactoryProvider,
      Provider<MediaFolderProvider> mediaFolderProvider) {
    return new ScormPlayerActivity_MembersInjector(androidInjectorProvider, presenterProvider, downloadListenerFactoryProvider, mediaFolderProvider);
  }

  @Override
  public void injectMembers(ScormPlayerActivity instance) {
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    // Each provider is resolved at this point. Activity-scoped bindings are shared with the rest
    // of the activity subcomponent, while unscoped ones are created fresh for this activity.
    injectPresenter(instance, presenterProvider.get());
    injectDownloadListenerFactory(instance, downloadListenerFactoryProvider.get());
    injectMediaFolderProvider(instance, mediaFolderProvider.get());
  }

  /**
   * Each field also has a static setter, so one field can be assigned without building the whole
   * injector.
   */
  public static void injectPresenter(ScormPlayerActivity instance,
      ScormPlayerContract.Presenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectDownloadListenerFactory(ScormPlayerActivity instance,
      DownloadListenerFactory downloadListenerFactory) {
    instance.downloadListenerFactory = downloadListenerFactory;
  }

  public static void injectMediaFolderProvider(ScormPlayerActivity instance,
      MediaFolderProvider mediaFolderProvider) {
    instance.mediaFolderProvider = mediaFolderProvider;
  }
}
