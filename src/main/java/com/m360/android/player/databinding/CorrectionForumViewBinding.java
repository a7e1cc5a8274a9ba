/*
 * Holds typed references to the views of correction_forum_view under its ConstraintLayout root,
 * filled once by bind. The inflate overloads inflate the layout and hand the root to bind; bind
 * alone serves a view inflated elsewhere. There is no nested binding here, so every field is a
 * plain view.
 */
package com.m360.android.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import com.m360.android.design.forumhighlights.ForumHighlightsView;
import com.m360.android.player.R;
import com.m360.android.richtext.RichTextView;

/**
 * Typed view references for correction_forum_view. bind() guarantees every field is non-null or
 * throws.
 */
public final class CorrectionForumViewBinding implements ViewBinding {
  /**
   * Private; callers get it from getRoot, typed as ConstraintLayout.
   */
  private final ConstraintLayout rootView;

  public final LinearLayout correctionContainer;

  public final NestedScrollView correctionScrollView;

  public final RichTextView correctionView;

  public final ForumHighlightsView forumHighlightsView;

  public final TextView readMoreView;

  public final TextView titleView;

  /**
   * Reached only from bind, once all six views have been found.
   */
  private CorrectionForumViewBinding(ConstraintLayout rootView,
      LinearLayout correctionContainer,
      NestedScrollView correctionScrollView,
      RichTextView correctionView,
      ForumHighlightsView forumHighlightsView,
      TextView readMoreView,
      TextView titleView) {
    this.rootView = rootView;
    this.correctionContainer = correctionContainer;
    this.correctionScrollView = correctionScrollView;
    this.correctionView = correctionView;
    this.forumHighlightsView = forumHighlightsView;
    this.readMoreView = readMoreView;
    this.titleView = titleView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static CorrectionForumViewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static CorrectionForumViewBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; the root is added separately below, so
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.correction_forum_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static CorrectionForumViewBinding bind(View rootView) {
    int id;
    // id always holds the view being looked up. If readMoreView is missing, the search stops
    // there, titleView is never checked, and the error names readMoreView.
    missingId: {
      id = R.id.correctionContainer;
      LinearLayout correctionContainer = rootView.findViewById(id);
      if (correctionContainer == null) {
        break missingId;
      }

      id = R.id.correctionScrollView;
      NestedScrollView correctionScrollView = rootView.findViewById(id);
      if (correctionScrollView == null) {
        break missingId;
      }

      id = R.id.correctionView;
      RichTextView correctionView = rootView.findViewById(id);
      if (correctionView == null) {
        break missingId;
      }

      id = R.id.forumHighlightsView;
      ForumHighlightsView forumHighlightsView = rootView.findViewById(id);
      if (forumHighlightsView == null) {
        break missingId;
      }

      id = R.id.readMoreView;
      TextView readMoreView = rootView.findViewById(id);
      if (readMoreView == null) {
        break missingId;
      }

      id = R.id.titleView;
      TextView titleView = rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }

      // The cast means bind also requires the root itself to be a ConstraintLayout.
      return new CorrectionForumViewBinding((ConstraintLayout) rootView, correctionContainer, correctionScrollView, correctionView, forumHighlightsView, readMoreView, titleView);
    }
    // getResourceName gives the full name in package:id/entry form, for example one ending in
    // id/readMoreView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
