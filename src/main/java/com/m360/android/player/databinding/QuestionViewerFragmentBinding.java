/*
 * Gives typed access to the three views of question_viewer_fragment: a content container, the
 * forum highlights view and the reactions bar. inflate() builds the tree and passes its root to
 * bind(). bind() checks each id in turn and returns a binding only when all three are found;
 * otherwise it throws NullPointerException naming the first id it could not find.
 */
package com.m360.android.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.viewbinding.ViewBinding;
import com.m360.android.design.forumhighlights.ForumHighlightsView;
import com.m360.android.design.reactions.PlayerReactionsBar;
import com.m360.android.player.R;

/**
 * Typed view references for question_viewer_fragment. bind() guarantees every field is non-null
 * or throws.
 */
public final class QuestionViewerFragmentBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final FrameLayout contentContainer;

  public final ForumHighlightsView forumHighlightsView;

  public final PlayerReactionsBar reactionsBar;

  private QuestionViewerFragmentBinding(FrameLayout rootView,
      FrameLayout contentContainer,
      ForumHighlightsView forumHighlightsView,
      PlayerReactionsBar reactionsBar) {
    this.rootView = rootView;
    this.contentContainer = contentContainer;
    this.forumHighlightsView = forumHighlightsView;
    this.reactionsBar = reactionsBar;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static QuestionViewerFragmentBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static QuestionViewerFragmentBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.question_viewer_fragment, parent, false);
    // The root was inflated detached, so it is added here only on request. A null parent combined
    // with attachToParent true fails inside addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * This works on any root whose tree holds the three ids, not only one made by inflate(). Lookups
   * run in field order, so a missing reactionsBar is reported only if the other two were found.
   */
  public static QuestionViewerFragmentBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.contentContainer;
      FrameLayout contentContainer = rootView.findViewById(id);
      if (contentContainer == null) {
        break missingId;
      }

      id = R.id.forumHighlightsView;
      ForumHighlightsView forumHighlightsView = rootView.findViewById(id);
      if (forumHighlightsView == null) {
        break missingId;
      }

      id = R.id.reactionsBar;
      PlayerReactionsBar reactionsBar = rootView.findViewById(id);
      if (reactionsBar == null) {
        break missingId;
      }

      // The cast requires the root to be a FrameLayout; it runs only after all three lookups
      // succeed.
      return new QuestionViewerFragmentBinding((FrameLayout) rootView, contentContainer, forumHighlightsView, reactionsBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
