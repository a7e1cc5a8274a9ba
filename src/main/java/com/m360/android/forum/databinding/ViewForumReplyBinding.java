/*
 * Wraps the view_forum_reply layout in the same way as the comment binding, but with seven child
 * views and no divider or reply fields. inflate creates the tree and always finishes in bind,
 * which finds each child by id and either returns a binding with every field filled or throws on
 * the first id it cannot find.
 */
package com.m360.android.forum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.m360.android.core.utils.image.ElementThumbnailViewImpl;
import com.m360.android.forum.R;
import com.m360.android.forum.ui.forum.view.LikeView;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ViewForumReplyBinding implements ViewBinding {
  /**
   * Held privately and returned by getRoot as a ConstraintLayout, so callers can add the whole
   * reply view to a container.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundedImageView authorImage;

  @NonNull
  public final TextView authorName;

  @NonNull
  public final LikeView like;

  @NonNull
  public final ElementThumbnailViewImpl linkedMedia;

  @NonNull
  public final TextView message;

  @NonNull
  public final LinearLayout messageContainer;

  @NonNull
  public final TextView postDate;

  private ViewForumReplyBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedImageView authorImage, @NonNull TextView authorName,
      @NonNull LikeView like, @NonNull ElementThumbnailViewImpl linkedMedia,
      @NonNull TextView message, @NonNull LinearLayout messageContainer,
      @NonNull TextView postDate) {
    this.rootView = rootView;
    this.authorImage = authorImage;
    this.authorName = authorName;
    this.like = like;
    this.linkedMedia = linkedMedia;
    this.message = message;
    this.messageContainer = messageContainer;
    this.postDate = postDate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewForumReplyBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a parent, so the layout root gets no parent layout params
    // and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewForumReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with false gives the root layout params from the parent while
    // leaving attachment to the check below. Passing attachToParent as true with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.view_forum_reply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewForumReplyBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the first missing view.
    int id;
    // A null lookup breaks out of this block to the throw below, with id set to the missing view.
    // If R.id.like is absent, authorImage and authorName are found, like is not, and linkedMedia
    // onward are never looked up.
    missingId: {
      id = R.id.authorImage;
      RoundedImageView authorImage = (RoundedImageView) rootView.findViewById(id);
      if (authorImage == null) {
        break missingId;
      }

      id = R.id.authorName;
      TextView authorName = (TextView) rootView.findViewById(id);
      if (authorName == null) {
        break missingId;
      }

      id = R.id.like;
      LikeView like = (LikeView) rootView.findViewById(id);
      if (like == null) {
        break missingId;
      }

      id = R.id.linkedMedia;
      // Each cast assumes the view under that id has the matching class; a view of a different
      // class fails with ClassCastException rather than the missing-view error.
      ElementThumbnailViewImpl linkedMedia = (ElementThumbnailViewImpl) rootView.findViewById(id);
      if (linkedMedia == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = (TextView) rootView.findViewById(id);
      if (message == null) {
        break missingId;
      }

      id = R.id.messageContainer;
      LinearLayout messageContainer = (LinearLayout) rootView.findViewById(id);
      if (messageContainer == null) {
        break missingId;
      }

      id = R.id.postDate;
      TextView postDate = (TextView) rootView.findViewById(id);
      if (postDate == null) {
        break missingId;
      }

      return new ViewForumReplyBinding((ConstraintLayout) rootView, authorImage, authorName, like,
          linkedMedia, message, messageContainer, postDate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
