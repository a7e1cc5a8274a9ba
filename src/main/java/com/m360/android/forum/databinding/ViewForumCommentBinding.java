/*
 * Wraps the view_forum_comment layout: inflate builds the view tree, and bind looks up nine child
 * views by id and keeps them in public final fields beside the ConstraintLayout root. Callers
 * either inflate a new tree or bind an existing one. Both paths end in bind, which either returns
 * a complete binding or throws, so no field is null in a returned object.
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

public final class ViewForumCommentBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundedImageView authorImage;

  @NonNull
  public final TextView authorName;

  @NonNull
  public final View divider;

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

  @NonNull
  public final TextView reply;

  private ViewForumCommentBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedImageView authorImage, @NonNull TextView authorName, @NonNull View divider,
      @NonNull LikeView like, @NonNull ElementThumbnailViewImpl linkedMedia,
      @NonNull TextView message, @NonNull LinearLayout messageContainer,
      @NonNull TextView postDate, @NonNull TextView reply) {
    this.rootView = rootView;
    this.authorImage = authorImage;
    this.authorName = authorName;
    this.divider = divider;
    this.like = like;
    this.linkedMedia = linkedMedia;
    this.message = message;
    this.messageContainer = messageContainer;
    this.postDate = postDate;
    this.reply = reply;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewForumCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root receives no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewForumCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build the root's layout params from the parent
    // without adding it to the parent. The addView below attaches it only when asked, and in that
    // case parent must not be null.
    View root = inflater.inflate(R.layout.view_forum_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewForumCommentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the first missing view.
    int id;
    // Leaving this labeled block by break skips the return, so control falls through to the error
    // code. For example, if no view has R.id.divider, id still holds that value, the later lookups
    // are skipped, and the exception names divider.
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

      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.like;
      LikeView like = (LikeView) rootView.findViewById(id);
      if (like == null) {
        break missingId;
      }

      id = R.id.linkedMedia;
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

      id = R.id.reply;
      TextView reply = (TextView) rootView.findViewById(id);
      if (reply == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so binding a tree whose root is another type fails
      // with ClassCastException even when every child is found.
      return new ViewForumCommentBinding((ConstraintLayout) rootView, authorImage, authorName,
          divider, like, linkedMedia, message, messageContainer, postDate, reply);
    }
    // getResourceName turns the numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
