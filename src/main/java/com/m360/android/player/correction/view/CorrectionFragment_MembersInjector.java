/*
 * Dagger's field injector for CorrectionFragment: it fills the fields of a fragment that already
 * exists and never creates one. It holds one Provider per injected field and resolves them only
 * inside injectMembers. That method sets DaggerFragment's androidInjector first, then the three
 * presenters. The static inject methods write straight to the Kotlin lateinit fields, whose
 * backing fields are visible from Java.
 */
package com.m360.android.player.correction.view;

import com.m360.android.player.correction.CorrectionContract;
import com.m360.android.player.correction.forumhighlights.ui.ForumHighlightsContract;
import com.m360.android.player.courseplayer.ui.reactions.bar.ReactionsBarContract;
import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import javax.inject.Provider;

/**
 * Fills the injectable fields of a CorrectionFragment that already exists; it never constructs it.
 */
public final class CorrectionFragment_MembersInjector implements MembersInjector<CorrectionFragment> {
  /**
   * Feeds DaggerFragment's own androidInjector field, which the base class injects.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<CorrectionContract.Presenter> presenterProvider;

  private final Provider<ReactionsBarContract.Presenter> reactionsPresenterProvider;

  private final Provider<ForumHighlightsContract.Presenter> forumHighlightPresenterProvider;

  /**
   * The providers are only stored here; none is called until injectMembers runs.
   */
  public CorrectionFragment_MembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<CorrectionContract.Presenter> presenterProvider, Provider<ReactionsBarContract.Presenter> reactionsPresenterProvider, Provider<ForumHighlightsContract.Presenter> forumHighlightPresenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.presenterProvider = presenterProvider;
    this.reactionsPresenterProvider = reactionsPresenterProvider;
    this.forumHighlightPresenterProvider = forumHighlightPresenterProvider;
  }

  public static MembersInjector<CorrectionFragment> create(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<CorrectionContract.Presenter> presenterProvider, Provider<ReactionsBarContract.Presenter> reactionsPresenterProvider, Provider<ForumHighlightsContract.Presenter> forumHighlightPresenterProvider) {
    return new CorrectionFragment_MembersInjector(androidInjectorProvider, presenterProvider, reactionsPresenterProvider, forumHighlightPresenterProvider);
  }

  @Override
  public void injectMembers(CorrectionFragment instance) {
    // Provider.get is called on every injection, so injecting the same fragment twice replaces
    // every field with whatever the providers return at that time.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectReactionsPresenter(instance, reactionsPresenterProvider.get());
    injectForumHighlightPresenter(instance, forumHighlightPresenterProvider.get());
  }

  /**
   * Assigning the field directly marks the lateinit property as initialised.
   */
  public static void injectPresenter(CorrectionFragment instance, CorrectionContract.Presenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectReactionsPresenter(CorrectionFragment instance, ReactionsBarContract.Presenter reactionsPresenter) {
    instance.reactionsPresenter = reactionsPresenter;
  }

  public static void injectForumHighlightPresenter(CorrectionFragment instance, ForumHighlightsContract.Presenter forumHighlightPresenter) {
    instance.forumHighlightPresenter = forumHighlightPresenter;
  }
}
