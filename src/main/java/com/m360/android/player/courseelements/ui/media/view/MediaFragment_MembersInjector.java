/*
 * Sets the four injected fields of an existing MediaFragment from four providers: its Android
 * injector, its media presenter, and the forum highlights and reactions bar presenters.
 * injectMembers asks each provider for a value on every call and assigns the values in that fixed
 * order, through static setters that write the fragment's fields directly.
 */
package com.m360.android.player.courseelements.ui.media.view;

import com.m360.android.player.correction.forumhighlights.ui.ForumHighlightsContract;
import com.m360.android.player.courseelements.ui.media.MediaContract;
import com.m360.android.player.courseplayer.ui.reactions.bar.ReactionsBarContract;
import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import javax.inject.Provider;

/**
 * Fills the injectable fields of a MediaFragment that already exists; it never constructs it.
 */
public final class MediaFragment_MembersInjector implements MembersInjector<MediaFragment> {
  /**
   * Providers are kept rather than values, so each injectMembers call reads them anew.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<MediaContract.Presenter> presenterProvider;

  private final Provider<ForumHighlightsContract.Presenter> forumHighlightPresenterProvider;

  private final Provider<ReactionsBarContract.Presenter> reactionsPresenterProvider;

  public MediaFragment_MembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<MediaContract.Presenter> presenterProvider, Provider<ForumHighlightsContract.Presenter> forumHighlightPresenterProvider, Provider<ReactionsBarContract.Presenter> reactionsPresenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.presenterProvider = presenterProvider;
    this.forumHighlightPresenterProvider = forumHighlightPresenterProvider;
    this.reactionsPresenterProvider = reactionsPresenterProvider;
  }

  /**
   * A static factory that only wraps the constructor.
   */
  public static MembersInjector<MediaFragment> create(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<MediaContract.Presenter> presenterProvider, Provider<ForumHighlightsContract.Presenter> forumHighlightPresenterProvider, Provider<ReactionsBarContract.Presenter> reactionsPresenterProvider) {
    return new MediaFragment_MembersInjector(androidInjectorProvider, presenterProvider, forumHighlightPresenterProvider, reactionsPresenterProvider);
  }

  @Override
  public void injectMembers(MediaFragment instance) {
    // The Android injector field is filled through the base fragment's injector, before this
    // fragment's own presenters.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectForumHighlightPresenter(instance, forumHighlightPresenterProvider.get());
    injectReactionsPresenter(instance, reactionsPresenterProvider.get());
  }

  /**
   * Writes the field directly, so the field cannot be private in MediaFragment; the same holds for
   * the two setters below.
   */
  public static void injectPresenter(MediaFragment instance, MediaContract.Presenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectForumHighlightPresenter(MediaFragment instance, ForumHighlightsContract.Presenter forumHighlightPresenter) {
    instance.forumHighlightPresenter = forumHighlightPresenter;
  }

  public static void injectReactionsPresenter(MediaFragment instance, ReactionsBarContract.Presenter reactionsPresenter) {
    instance.reactionsPresenter = reactionsPresenter;
  }
}
