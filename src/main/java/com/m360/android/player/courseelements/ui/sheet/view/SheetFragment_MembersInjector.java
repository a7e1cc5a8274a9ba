/*
 * Fills the injectable fields of a SheetFragment. It holds five providers, and injectMembers reads
 * one value from each and writes it into the fragment: first the Android injector through
 * DaggerFragment_MembersInjector, then the sheet presenter, the forum highlights presenter, the
 * reactions bar presenter and the rich text click listener. Each field has a static inject method
 * that writes a single value directly. injectMembers calls each of these methods after reading the
 * matching provider, and nothing is cached between calls.
 */
package com.m360.android.player.courseelements.ui.sheet.view;

import com.m360.android.player.correction.forumhighlights.ui.ForumHighlightsContract;
import com.m360.android.player.courseelements.ui.sheet.SheetContract;
import com.m360.android.player.courseplayer.ui.reactions.bar.ReactionsBarContract;
import com.m360.android.richtext.RichTextView;
import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import javax.inject.Provider;

/**
 * Fills the injectable fields of a SheetFragment that already exists; it never constructs it.
 */
public final class SheetFragment_MembersInjector implements MembersInjector<SheetFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<SheetContract.Presenter> presenterProvider;

  private final Provider<ForumHighlightsContract.Presenter> forumHighlightPresenterProvider;

  private final Provider<ReactionsBarContract.Presenter> reactionsPresenterProvider;

  private final Provider<RichTextView.OnClickListener> richTextClickListenerProvider;

  /**
   * Providers are stored as given; none is read until injectMembers, so building the injector
   * builds none of the presenters.
   */
  public SheetFragment_MembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<SheetContract.Presenter> presenterProvider, Provider<ForumHighlightsContract.Presenter> forumHighlightPresenterProvider, Provider<ReactionsBarContract.Presenter> reactionsPresenterProvider, Provider<RichTextView.OnClickListener> richTextClickListenerProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.presenterProvider = presenterProvider;
    this.forumHighlightPresenterProvider = forumHighlightPresenterProvider;
    this.reactionsPresenterProvider = reactionsPresenterProvider;
    this.richTextClickListenerProvider = richTextClickListenerProvider;
  }

  public static MembersInjector<SheetFragment> create(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<SheetContract.Presenter> presenterProvider, Provider<ForumHighlightsContract.Presenter> forumHighlightPresenterProvider, Provider<ReactionsBarContract.Presenter> reactionsPresenterProvider, Provider<RichTextView.OnClickListener> richTextClickListenerProvider) {
    return new SheetFragment_MembersInjector(androidInjectorProvider, presenterProvider, forumHighlightPresenterProvider, reactionsPresenterProvider, richTextClickListenerProvider);
  }

  @Override
  public void injectMembers(SheetFragment instance) {
    // Each provider's get() runs here once per injection. If one throws, the fields after it stay
    // unset, while those before it keep their new values.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectForumHighlightPresenter(instance, forumHighlightPresenterProvider.get());
    injectReactionsPresenter(instance, reactionsPresenterProvider.get());
    injectRichTextClickListener(instance, richTextClickListenerProvider.get());
  }

  /**
   * Writes the field directly, so SheetFragment must expose presenter as a field this package can
   * assign; a second call replaces the earlier value.
   */
  public static void injectPresenter(SheetFragment instance, SheetContract.Presenter presenter) {
    instance.presenter = presenter;
  }

  /**
   * Same direct write as injectPresenter, for the forum highlights presenter.
   */
  public static void injectForumHighlightPresenter(SheetFragment instance, ForumHighlightsContract.Presenter forumHighlightPresenter) {
    instance.forumHighlightPresenter = forumHighlightPresenter;
  }

  /**
   * Same direct write, for the reactions bar presenter.
   */
  public static void injectReactionsPresenter(SheetFragment instance, ReactionsBarContract.Presenter reactionsPresenter) {
    instance.reactionsPresenter = reactionsPresenter;
  }

  /**
   * Same direct write; a listener set earlier is replaced.
   */
  public static void injectRichTextClickListener(SheetFragment instance, RichTextView.OnClickListener richTextClickListener) {
    instance.richTextClickListener = richTextClickListener;
  }
}
