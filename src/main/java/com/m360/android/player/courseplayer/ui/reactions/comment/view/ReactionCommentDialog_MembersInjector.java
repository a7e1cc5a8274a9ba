package com.m360.android.player.courseplayer.ui.reactions.comment.view;

import com.m360.android.player.courseplayer.ui.reactions.comment.presenter.ReactionCommentPresenter;

/**
 * Fills the injectable fields of a ReactionCommentDialog that already exists; it never constructs
 * the dialog.
 */
public final class ReactionCommentDialog_MembersInjector {

  public static void injectPresenter(ReactionCommentDialog instance,
      ReactionCommentPresenter presenter) {
    instance.presenter = presenter;
  }
}
