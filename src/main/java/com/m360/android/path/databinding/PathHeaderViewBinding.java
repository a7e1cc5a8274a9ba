/*
 * Binds the views of the path_header_view layout to typed fields so callers avoid repeated
 * findViewById calls. The inflate methods inflate the layout, optionally add it to a parent and
 * then call bind. bind looks up all eleven child views by ID and builds the binding only if every
 * one is found. Otherwise it throws a NullPointerException naming the first missing ID.
 */
package com.m360.android.path.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.m360.android.path.R;
import com.m360.android.richtext.RichTextView;

public final class PathHeaderViewBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. It is the inflated layout root itself, never the
   * parent it may be attached to.
   */
  private final ConstraintLayout rootView;

  public final TextView authorNameView;

  public final ImageView backButton;

  public final ConstraintLayout buttonsContainer;

  public final ProgressBar loadingButton;

  public final Button nextButton;

  public final ImageView pathImageOverlay;

  public final ImageView pathImageView;

  public final ImageView pathLibraryImageView;

  public final TextView pathNameView;

  public final Button registerButton;

  public final RichTextView richTextView;

  private PathHeaderViewBinding(ConstraintLayout rootView,
      TextView authorNameView, ImageView backButton,
      ConstraintLayout buttonsContainer, ProgressBar loadingButton,
      Button nextButton, ImageView pathImageOverlay,
      ImageView pathImageView, ImageView pathLibraryImageView,
      TextView pathNameView, Button registerButton,
      RichTextView richTextView) {
    this.rootView = rootView;
    this.authorNameView = authorNameView;
    this.backButton = backButton;
    this.buttonsContainer = buttonsContainer;
    this.loadingButton = loadingButton;
    this.nextButton = nextButton;
    this.pathImageOverlay = pathImageOverlay;
    this.pathImageView = pathImageView;
    this.pathLibraryImageView = pathLibraryImageView;
    this.pathNameView = pathNameView;
    this.registerButton = registerButton;
    this.richTextView = richTextView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static PathHeaderViewBinding inflate(LayoutInflater inflater) {
    // Passes a null parent with attachToParent false, so the view is inflated without parent
    // layout params and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  public static PathHeaderViewBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, because inflating with attach set to true would
    // return the parent instead of the layout root, and bind needs the root. The parent is still
    // passed so its layout params apply. Attaching is done below by hand. If attachToParent is
    // true while parent is null, parent.addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.path_header_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static PathHeaderViewBinding bind(View rootView) {
    // Holds the ID of the most recent lookup, so that after a failed lookup it names the view that
    // was not found.
    int id;
    // Labeled block: each break jumps past the return to the error path below. Lookups stop at the
    // first view that is missing, so only that one is reported.
    missingId: {
      id = R.id.authorNameView;
      TextView authorNameView = rootView.findViewById(id);
      if (authorNameView == null) {
        break missingId;
      }

      id = R.id.backButton;
      ImageView backButton = rootView.findViewById(id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.buttonsContainer;
      ConstraintLayout buttonsContainer = rootView.findViewById(id);
      if (buttonsContainer == null) {
        break missingId;
      }

      id = R.id.loadingButton;
      ProgressBar loadingButton = rootView.findViewById(id);
      if (loadingButton == null) {
        break missingId;
      }

      id = R.id.nextButton;
      Button nextButton = rootView.findViewById(id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.pathImageOverlay;
      ImageView pathImageOverlay = rootView.findViewById(id);
      if (pathImageOverlay == null) {
        break missingId;
      }

      id = R.id.pathImageView;
      ImageView pathImageView = rootView.findViewById(id);
      if (pathImageView == null) {
        break missingId;
      }

      id = R.id.pathLibraryImageView;
      ImageView pathLibraryImageView = rootView.findViewById(id);
      if (pathLibraryImageView == null) {
        break missingId;
      }

      id = R.id.pathNameView;
      TextView pathNameView = rootView.findViewById(id);
      if (pathNameView == null) {
        break missingId;
      }

      id = R.id.registerButton;
      Button registerButton = rootView.findViewById(id);
      if (registerButton == null) {
        break missingId;
      }

      id = R.id.richTextView;
      RichTextView richTextView = rootView.findViewById(id);
      if (richTextView == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout. A root of any other type
      // throws ClassCastException here, even though every child view was found.
      return new PathHeaderViewBinding((ConstraintLayout) rootView, authorNameView, backButton,
          buttonsContainer, loadingButton, nextButton, pathImageOverlay, pathImageView,
          pathLibraryImageView, pathNameView, registerButton, richTextView);
    }
    // getResourceName returns the full package:type/entry name. For example, if the pathNameView
    // lookup fails, id is R.id.pathNameView and the message ends with that view's full ID name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
