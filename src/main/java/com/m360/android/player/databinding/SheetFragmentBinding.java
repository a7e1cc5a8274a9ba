/*
 * Gives typed access to the views of sheet_fragment, including a nested binding for its included
 * loader layout. inflate() builds the tree detached, adds it to the parent only when asked, and
 * passes the root to bind(). bind() looks up nine ids in field order: eight views and the loader's
 * root. It wraps the loader view with LoaderBinding.bind and builds the binding only once every
 * lookup has succeeded. The first missing id aborts with NullPointerException carrying its
 * resource name.
 */
package com.m360.android.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import com.m360.android.design.forumhighlights.ForumHighlightsView;
import com.m360.android.design.list.PlaceholderView;
import com.m360.android.design.reactions.PlayerReactionsBar;
import com.m360.android.media.ui.mediapreview.view.MediaPreviewView;
import com.m360.android.player.R;
import com.m360.android.richtext.RichTextView;

/**
 * Typed view references for sheet_fragment. bind() guarantees every field is non-null or
 * throws.
 */
public final class SheetFragmentBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final NestedScrollView contentView;

  public final PlaceholderView errorView;

  public final ForumHighlightsView forumHighlightsView;

  /**
   * This field holds a LoaderBinding over the view found under R.id.loader, not that view itself.
   */
  public final LoaderBinding loader;

  public final MediaPreviewView mediaView;

  public final Button nextButton;

  public final PlayerReactionsBar reactions;

  public final RichTextView richTextView;

  public final TextView titleView;

  private SheetFragmentBinding(FrameLayout rootView,
      NestedScrollView contentView,
      PlaceholderView errorView,
      ForumHighlightsView forumHighlightsView,
      LoaderBinding loader,
      MediaPreviewView mediaView,
      Button nextButton,
      PlayerReactionsBar reactions,
      RichTextView richTextView,
      TextView titleView) {
    this.rootView = rootView;
    this.contentView = contentView;
    this.errorView = errorView;
    this.forumHighlightsView = forumHighlightsView;
    this.loader = loader;
    this.mediaView = mediaView;
    this.nextButton = nextButton;
    this.reactions = reactions;
    this.richTextView = richTextView;
    this.titleView = titleView;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static SheetFragmentBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static SheetFragmentBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.sheet_fragment, parent, false);
    if (attachToParent) {
      // This line is reached only with attachToParent true; a null parent then throws
      // NullPointerException from addView.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * bind() can also be used on a root inflated elsewhere, provided its tree holds all nine ids and
   * the root itself is a FrameLayout.
   */
  public static SheetFragmentBinding bind(View rootView) {
    int id;
    // A failed lookup leaves its id in id and breaks out of the labeled block, so the code after
    // it runs only on failure. With errorView and titleView both missing, the message names
    // errorView, which is checked first.
    missingId: {
      id = R.id.contentView;
      NestedScrollView contentView = rootView.findViewById(id);
      if (contentView == null) {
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

      id = R.id.loader;
      View loader = rootView.findViewById(id);
      if (loader == null) {
        break missingId;
      }
      // This is called only after the loader view is known to exist. If it throws, mediaView
      // through titleView are never looked up.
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

      id = R.id.richTextView;
      RichTextView richTextView = rootView.findViewById(id);
      if (richTextView == null) {
        break missingId;
      }

      id = R.id.titleView;
      TextView titleView = rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }

      // The cast to FrameLayout comes last, so a root of another type fails with
      // ClassCastException instead of the missing-view message.
      return new SheetFragmentBinding((FrameLayout) rootView, contentView, errorView, forumHighlightsView, binding_loader, mediaView, nextButton, reactions, richTextView, titleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
