/*
 * Binds the feed post layout. Its LinearLayout root holds an attachment block (background,
 * darkening overlay, logo), the post text, a previews container, a see-replies label and four
 * included sub-layouts. For each include, bind finds the include's root by id and delegates to
 * that layout's own bind, so ViewFeedItemAuthorBinding, ViewFeedItemLastreplyBinding and two more
 * bindings are reached through this one. Only bind constructs instances, so an existing instance
 * always holds every view and nested binding.
 */
package com.m360.android.feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.m360.android.feed.R;

public final class ViewFeedItemPostBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout attachment;

  @NonNull
  public final ImageView attachmentBackground;

  /**
   * Declared as plain View, so the lookup accepts a view of any class with this id and callers get
   * only View methods.
   */
  @NonNull
  public final View attachmentBackgroundDarkener;

  @NonNull
  public final ImageView attachmentLogo;

  /**
   * These are nested bindings, not views; each included layout's root is available through its
   * getRoot().
   */
  @NonNull
  public final ViewFeedItemAuthorBinding authorLayout;

  @NonNull
  public final ViewFeedItemCourseElementPreviewBinding courseElementPreview;

  @NonNull
  public final ViewFeedItemLastreplyBinding lastReply;

  @NonNull
  public final ViewFeedItemLikecommentcountsBinding likeComments;

  @NonNull
  public final LinearLayout previews;

  @NonNull
  public final TextView seeReplies;

  @NonNull
  public final TextView text;

  /**
   * Private; instances come from bind once every lookup has succeeded.
   */
  private ViewFeedItemPostBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout attachment, @NonNull ImageView attachmentBackground,
      @NonNull View attachmentBackgroundDarkener, @NonNull ImageView attachmentLogo,
      @NonNull ViewFeedItemAuthorBinding authorLayout,
      @NonNull ViewFeedItemCourseElementPreviewBinding courseElementPreview,
      @NonNull ViewFeedItemLastreplyBinding lastReply,
      @NonNull ViewFeedItemLikecommentcountsBinding likeComments, @NonNull LinearLayout previews,
      @NonNull TextView seeReplies, @NonNull TextView text) {
    this.rootView = rootView;
    this.attachment = attachment;
    this.attachmentBackground = attachmentBackground;
    this.attachmentBackgroundDarkener = attachmentBackgroundDarkener;
    this.attachmentLogo = attachmentLogo;
    this.authorLayout = authorLayout;
    this.courseElementPreview = courseElementPreview;
    this.lastReply = lastReply;
    this.likeComments = likeComments;
    this.previews = previews;
    this.seeReplies = seeReplies;
    this.text = text;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFeedItemPostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFeedItemPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the post layout itself, which bind casts to
    // LinearLayout. Attaching happens through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.view_feed_item_post, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFeedItemPostBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id left in "id".
    int id;
    // The four nested binds run inline. A view missing inside an included layout throws from that
    // nested bind, naming its own id, before later ids here such as previews or text are checked.
    missingId: {
      id = R.id.attachment;
      ConstraintLayout attachment = rootView.findViewById(id);
      if (attachment == null) {
        break missingId;
      }

      id = R.id.attachment_background;
      ImageView attachmentBackground = rootView.findViewById(id);
      if (attachmentBackground == null) {
        break missingId;
      }

      id = R.id.attachment_background_darkener;
      View attachmentBackgroundDarkener = rootView.findViewById(id);
      if (attachmentBackgroundDarkener == null) {
        break missingId;
      }

      id = R.id.attachment_logo;
      ImageView attachmentLogo = rootView.findViewById(id);
      if (attachmentLogo == null) {
        break missingId;
      }

      id = R.id.author_layout;
      // Searching from the post root returns the first view in the tree with this id, the
      // include's root; the nested bind then searches only inside it.
      View authorLayout = rootView.findViewById(id);
      if (authorLayout == null) {
        break missingId;
      }
      // A missing author view throws its own NullPointerException here, which passes straight out
      // of this method and skips the break path below.
      ViewFeedItemAuthorBinding binding_authorLayout = ViewFeedItemAuthorBinding.bind(authorLayout);

      id = R.id.courseElementPreview;
      View courseElementPreview = rootView.findViewById(id);
      if (courseElementPreview == null) {
        break missingId;
      }
      ViewFeedItemCourseElementPreviewBinding binding_courseElementPreview = ViewFeedItemCourseElementPreviewBinding.bind(courseElementPreview);

      id = R.id.lastReply;
      View lastReply = rootView.findViewById(id);
      if (lastReply == null) {
        break missingId;
      }
      ViewFeedItemLastreplyBinding binding_lastReply = ViewFeedItemLastreplyBinding.bind(lastReply);

      id = R.id.like_comments;
      View likeComments = rootView.findViewById(id);
      if (likeComments == null) {
        break missingId;
      }
      ViewFeedItemLikecommentcountsBinding binding_likeComments = ViewFeedItemLikecommentcountsBinding.bind(likeComments);

      id = R.id.previews;
      LinearLayout previews = rootView.findViewById(id);
      if (previews == null) {
        break missingId;
      }

      id = R.id.seeReplies;
      TextView seeReplies = rootView.findViewById(id);
      if (seeReplies == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = rootView.findViewById(id);
      if (text == null) {
        break missingId;
      }

      // The cast expects the layout's top view to be a LinearLayout.
      return new ViewFeedItemPostBinding((LinearLayout) rootView, attachment, attachmentBackground,
          attachmentBackgroundDarkener, attachmentLogo, binding_authorLayout,
          binding_courseElementPreview, binding_lastReply, binding_likeComments, previews,
          seeReplies, text);
    }
    // Reached only through a break, so id is one of this layout's direct lookups and never an id
    // inside an include.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
