/*
 * Binds the feed item's last-reply layout: a ConstraintLayout root holding a linked-media
 * thumbnail, the reply author's image and name, a container, the reply content, date, a like-count
 * ToggleButton and a reply text. bind resolves the eight children by id in declaration order. Both
 * inflate paths end in bind, so every public field is non-null once an instance exists.
 */
package com.m360.android.feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.m360.android.core.utils.image.ElementThumbnailViewImpl;
import com.m360.android.feed.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ViewFeedItemLastreplyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ElementThumbnailViewImpl linkedMedia;

  @NonNull
  public final RoundedImageView replyAuthorImage;

  @NonNull
  public final TextView replyAuthorName;

  @NonNull
  public final LinearLayout replyContainer;

  @NonNull
  public final TextView replyContent;

  @NonNull
  public final TextView replyDate;

  @NonNull
  public final ToggleButton replyLikeCount;

  @NonNull
  public final TextView replyReply;

  /**
   * Reached only from bind, whose checks make every argument non-null.
   */
  private ViewFeedItemLastreplyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ElementThumbnailViewImpl linkedMedia, @NonNull RoundedImageView replyAuthorImage,
      @NonNull TextView replyAuthorName, @NonNull LinearLayout replyContainer,
      @NonNull TextView replyContent, @NonNull TextView replyDate,
      @NonNull ToggleButton replyLikeCount, @NonNull TextView replyReply) {
    this.rootView = rootView;
    this.linkedMedia = linkedMedia;
    this.replyAuthorImage = replyAuthorImage;
    this.replyAuthorName = replyAuthorName;
    this.replyContainer = replyContainer;
    this.replyContent = replyContent;
    this.replyDate = replyDate;
    this.replyLikeCount = replyLikeCount;
    this.replyReply = replyReply;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFeedItemLastreplyBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root view gets no container-derived layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFeedItemLastreplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and adding by hand keeps the returned view equal to the
    // layout root. With true, LayoutInflater would return the parent instead, which bind could not
    // cast or search correctly.
    View root = inflater.inflate(R.layout.view_feed_item_lastreply, parent, false);
    // Needs a non-null parent; a null parent here throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFeedItemLastreplyBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id left in "id".
    int id;
    // For example, a layout lacking replyDate passes the first five checks and leaves id at
    // R.id.replyDate, so replyLikeCount and replyReply are never looked up.
    missingId: {
      id = R.id.linkedMedia;
      ElementThumbnailViewImpl linkedMedia = rootView.findViewById(id);
      if (linkedMedia == null) {
        break missingId;
      }

      id = R.id.replyAuthorImage;
      RoundedImageView replyAuthorImage = rootView.findViewById(id);
      if (replyAuthorImage == null) {
        break missingId;
      }

      id = R.id.replyAuthorName;
      TextView replyAuthorName = rootView.findViewById(id);
      if (replyAuthorName == null) {
        break missingId;
      }

      id = R.id.replyContainer;
      LinearLayout replyContainer = rootView.findViewById(id);
      if (replyContainer == null) {
        break missingId;
      }

      id = R.id.replyContent;
      TextView replyContent = rootView.findViewById(id);
      if (replyContent == null) {
        break missingId;
      }

      id = R.id.replyDate;
      TextView replyDate = rootView.findViewById(id);
      if (replyDate == null) {
        break missingId;
      }

      id = R.id.replyLikeCount;
      // The lookup is typed, so a view with this id that is not a ToggleButton fails with
      // ClassCastException at the assignment, not at the null check.
      ToggleButton replyLikeCount = rootView.findViewById(id);
      if (replyLikeCount == null) {
        break missingId;
      }

      id = R.id.replyReply;
      TextView replyReply = rootView.findViewById(id);
      if (replyReply == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws ClassCastException.
      return new ViewFeedItemLastreplyBinding((ConstraintLayout) rootView, linkedMedia,
          replyAuthorImage, replyAuthorName, replyContainer, replyContent, replyDate,
          replyLikeCount, replyReply);
    }
    // getResourceName gives the package-qualified name of the first missing id for the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
