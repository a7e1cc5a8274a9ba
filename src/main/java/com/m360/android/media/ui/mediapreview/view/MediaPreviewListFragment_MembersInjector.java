/*
 * Sets the injected fields of an existing MediaPreviewListFragment. injectMembers takes one value
 * from each provider, first the base fragment's android injector and then the presenter. create
 * builds the injector from the two providers, and the static injectPresenter lets a component set
 * the presenter on its own.
 */
package com.m360.android.media.ui.mediapreview.view;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import javax.inject.Provider;

/**
 * Fills the injectable fields of a MediaPreviewListFragment that already exists; it never constructs it.
 */
public final class MediaPreviewListFragment_MembersInjector implements MembersInjector<MediaPreviewListFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<MediaPreviewContract.Presenter> presenterProvider;

  public MediaPreviewListFragment_MembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<MediaPreviewContract.Presenter> presenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MediaPreviewListFragment> create(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<MediaPreviewContract.Presenter> presenterProvider) {
    return new MediaPreviewListFragment_MembersInjector(androidInjectorProvider, presenterProvider);
  }

  @Override
  public void injectMembers(MediaPreviewListFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(MediaPreviewListFragment instance, MediaPreviewContract.Presenter presenter) {
    // The presenter field is assigned directly from outside the fragment, so it must not become
    // private.
    instance.presenter = presenter;
  }
}
