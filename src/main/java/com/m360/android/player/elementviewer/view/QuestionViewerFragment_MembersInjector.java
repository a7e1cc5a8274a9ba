/*
 * Sets the three injectable fields of a QuestionViewerFragment: the dagger.android injector
 * inherited from DaggerFragment, then the forum highlights presenter, then the reactions bar
 * presenter. Each value is fetched from its provider when injectMembers runs, so how long a
 * presenter lives follows its binding's scope and not this class. The static inject methods set
 * single fields from instances a caller already holds.
 */
package com.m360.android.player.elementviewer.view;

import com.m360.android.player.correction.forumhighlights.ui.ForumHighlightsContract;
import com.m360.android.player.courseplayer.ui.reactions.bar.ReactionsBarContract;
import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import javax.inject.Provider;

/**
 * Fills the injectable fields of a QuestionViewerFragment that already exists; it never constructs it.
 */
public final class QuestionViewerFragment_MembersInjector implements MembersInjector<QuestionViewerFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ForumHighlightsContract.Presenter> forumHighlightPresenterProvider;

  private final Provider<ReactionsBarContract.Presenter> reactionsPresenterProvider;

  public QuestionViewerFragment_MembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<ForumHighlightsContract.Presenter> forumHighlightPresenterProvider, Provider<ReactionsBarContract.Presenter> reactionsPresenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.forumHighlightPresenterProvider = forumHighlightPresenterProvider;
    this.reactionsPresenterProvider = reactionsPresenterProvider;
  }

  public static MembersInjector<QuestionViewerFragment> create(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<ForumHighlightsContract.Presenter> forumHighlightPresenterProvider, Provider<ReactionsBarContract.Presenter> reactionsPresenterProvider) {
    return new QuestionViewerFragment_MembersInjector(androidInjectorProvider, forumHighlightPresenterProvider, reactionsPresenterProvider);
  }

  @Override
  public void injectMembers(QuestionViewerFragment instance) {
    // The inherited field is set first, then the fragment's own fields in the order declared here.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectForumHighlightPresenter(instance, forumHighlightPresenterProvider.get());
    injectReactionsPresenter(instance, reactionsPresenterProvider.get());
  }

  public static void injectForumHighlightPresenter(QuestionViewerFragment instance, ForumHighlightsContract.Presenter forumHighlightPresenter) {
    // A plain assignment, so the field must not be private; running injection again overwrites it.
    instance.forumHighlightPresenter = forumHighlightPresenter;
  }

  public static void injectReactionsPresenter(QuestionViewerFragment instance, ReactionsBarContract.Presenter reactionsPresenter) {
    // Same as above for the reactions presenter, taken from its own provider.
    instance.reactionsPresenter = reactionsPresenter;
  }
}
