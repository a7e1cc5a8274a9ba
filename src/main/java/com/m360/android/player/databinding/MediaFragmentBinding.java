/*
 * Gives typed access to the views of the media_fragment layout: a scrolling content area, embed,
 * image and preview media views, error and forum views, a reactions bar, a next button, a title,
 * and a nested loader binding. The inflate overloads create the tree from the layout resource and
 * pass its root to bind. bind resolves each child by id in declaration order, wraps the loader
 * subtree in a LoaderBinding, and then builds the immutable binding through the private
 * constructor. Either call fails with an exception rather than returning a partial binding.
 */
package com.m360.android.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import com.m360.android.design.forumhighlights.ForumHighlightsView;
import com.m360.android.design.list.PlaceholderView;
import com.m360.android.design.reactions.PlayerReactionsBar;
import com.m360.android.media.ui.mediapreview.view.EmbedMediaView;
import com.m360.android.media.ui.mediapreview.view.MediaPreviewView;
import com.m360.android.player.R;

/**
 * Typed view references for media_fragment. bind() guarantees every field is non-null or
 * throws.
 */
public final class MediaFragmentBinding implements ViewBinding {
  /**
   * Exposed through getRoot(); bind casts the incoming view to FrameLayout to fill it.
   */
  private final FrameLayout rootView;

  public final NestedScrollView contentView;

  public final EmbedMediaView embedMediaView;

  public final PlaceholderView errorView;

  public final ForumHighlightsView forumHighlightsView;

  public final ProgressBar imageMediaProgressView;

  public final ImageView imageMediaView;

  /**
   * A nested binding whose root is the view carrying R.id.loader; it is not a plain view
   * reference.
   */
  public final LoaderBinding loader;

  public final MediaPreviewView mediaView;

  public final Button nextButton;

  public final PlayerReactionsBar reactions;

  public final TextView titleView;

  /**
   * Private, so each instance comes from bind with references that have already passed a null
   * check.
   */
  private MediaFragmentBinding(FrameLayout rootView,
      NestedScrollView contentView,
      EmbedMediaView embedMediaView,
      PlaceholderView errorView,
      ForumHighlightsView forumHighlightsView,
      ProgressBar imageMediaProgressView,
      ImageView imageMediaView,
      LoaderBinding loader,
      MediaPreviewView mediaView,
      Button nextButton,
      PlayerReactionsBar reactions,
      TextView titleView) {
    this.rootView = rootView;
    this.contentView = contentView;
    this.embedMediaView = embedMediaView;
    this.errorView = errorView;
    this.forumHighlightsView = forumHighlightsView;
    this.imageMediaProgressView = imageMediaProgressView;
    this.imageMediaView = imageMediaView;
    this.loader = loader;
    this.mediaView = mediaView;
    this.nextButton = nextButton;
    this.reactions = reactions;
    this.titleView = titleView;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflate(inflater, null, false): the root is left detached and gets no
   * parent-derived layout params.
   */
  public static MediaFragmentBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static MediaFragmentBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false so the layout root, not the parent, comes back for bind. The
    // parent here only shapes the root's layout params.
    View root = inflater.inflate(R.layout.media_fragment, parent, false);
    if (attachToParent) {
      // With attachToParent true the parent must be non-null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the eleven children by id. Any missing one stops the search and throws a
   * NullPointerException naming that id; a view of the wrong class throws ClassCastException
   * instead.
   */
  public static MediaFragmentBinding bind(View rootView) {
    // Tracks the current lookup so the failure path can name the id that broke out of the block.
    int id;
    missingId: {
      id = R.id.contentView;
      // findViewById searches the whole subtree below rootView and casts the result to the
      // declared type.
      NestedScrollView contentView = rootView.findViewById(id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.embedMediaView;
      EmbedMediaView embedMediaView = rootView.findViewById(id);
      if (embedMediaView == null) {
        break missingId;
      }

      id = R.id.errorView;
      PlaceholderView errorView = rootView.findViewById(id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.forumHighlightsView;
      ForumHighlightsView forumHighlightsView = rootView.findViewById(id);
      if (forumHighlightsView == null) {
        break missingId;
      }

      id = R.id.imageMediaProgressView;
      ProgressBar imageMediaProgressView = rootView.findViewById(id);
      if (imageMediaProgressView == null) {
        break missingId;
      }

      id = R.id.imageMediaView;
      ImageView imageMediaView = rootView.findViewById(id);
      if (imageMediaView == null) {
        break missingId;
      }

      id = R.id.loader;
      // Taken as a plain View because it roots an included layout; its FrameLayout type is checked
      // by the cast in LoaderBinding.bind.
      View loader = rootView.findViewById(id);
      if (loader == null) {
        break missingId;
      }
      LoaderBinding binding_loader = LoaderBinding.bind(loader);

      id = R.id.mediaView;
      MediaPreviewView mediaView = rootView.findViewById(id);
      if (mediaView == null) {
        break missingId;
      }

      id = R.id.nextButton;
      Button nextButton = rootView.findViewById(id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.reactions;
      PlayerReactionsBar reactions = rootView.findViewById(id);
      if (reactions == null) {
        break missingId;
      }

      id = R.id.titleView;
      TextView titleView = rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. It requires the root to be a FrameLayout.
      return new MediaFragmentBinding((FrameLayout) rootView, contentView, embedMediaView, errorView, forumHighlightsView, imageMediaProgressView, imageMediaView, binding_loader, mediaView, nextButton, reactions, titleView);
    }
    // Example: a missing reactions view leaves id as R.id.reactions, so the message ends with a
    // resource name of the form package:id/reactions.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
