/*
 * Holds typed references to the views of the feed item author layout: a ConstraintLayout root with
 * a separator, description, name, rounded picture, date and a GoneWhenEmptyHtmlTextView target
 * name. Both inflate forms hand the new view to bind, which looks up each child by id once and
 * throws if any is absent. An existing instance therefore has no null fields.
 */
package com.m360.android.feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.m360.android.feed.R;
import com.m360.android.util.ui.GoneWhenEmptyHtmlTextView;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ViewFeedItemAuthorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView authorDateSeparator;

  @NonNull
  public final TextView authorDesc;

  @NonNull
  public final TextView authorName;

  @NonNull
  public final RoundedImageView authorPic;

  @NonNull
  public final TextView date;

  @NonNull
  public final GoneWhenEmptyHtmlTextView targetName;

  /**
   * Private, so instances come only from bind after every lookup has succeeded.
   */
  private ViewFeedItemAuthorBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView authorDateSeparator, @NonNull TextView authorDesc,
      @NonNull TextView authorName, @NonNull RoundedImageView authorPic, @NonNull TextView date,
      @NonNull GoneWhenEmptyHtmlTextView targetName) {
    this.rootView = rootView;
    this.authorDateSeparator = authorDateSeparator;
    this.authorDesc = authorDesc;
    this.authorName = authorName;
    this.authorPic = authorPic;
    this.date = date;
    this.targetName = targetName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFeedItemAuthorBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFeedItemAuthorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so LayoutInflater can create matching layout parameters. Attaching
    // is always left to the next step, and attachToParent true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.view_feed_item_author, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFeedItemAuthorBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id left in "id".
    int id;
    // Lookups run in a fixed order, so when several views are missing, the exception names the
    // first in that order, for example author_date_separator before date.
    missingId: {
      id = R.id.author_date_separator;
      TextView authorDateSeparator = rootView.findViewById(id);
      if (authorDateSeparator == null) {
        break missingId;
      }

      id = R.id.author_desc;
      TextView authorDesc = rootView.findViewById(id);
      if (authorDesc == null) {
        break missingId;
      }

      id = R.id.author_name;
      TextView authorName = rootView.findViewById(id);
      if (authorName == null) {
        break missingId;
      }

      id = R.id.author_pic;
      RoundedImageView authorPic = rootView.findViewById(id);
      if (authorPic == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = rootView.findViewById(id);
      if (date == null) {
        break missingId;
      }

      id = R.id.target_name;
      GoneWhenEmptyHtmlTextView targetName = rootView.findViewById(id);
      if (targetName == null) {
        break missingId;
      }

      // The cast expects the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException here, after all children were found.
      return new ViewFeedItemAuthorBinding((ConstraintLayout) rootView, authorDateSeparator,
          authorDesc, authorName, authorPic, date, targetName);
    }
    // Turns the numeric id into its package-qualified resource name for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
