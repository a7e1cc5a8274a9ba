/*
 * Holds typed references to the views of fill_the_gaps_question_fragment under a FrameLayout root:
 * the card, the scrolling content, the question and text views, an edit placeholder, an error
 * placeholder and the nested loader. bind produces the binding from an inflated root, and both
 * inflate overloads end in it.
 */
package com.m360.android.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.m360.android.design.list.PlaceholderView;
import com.m360.android.player.R;

/**
 * Typed view references for fill_the_gaps_question_fragment. bind() guarantees every field is non-null or
 * throws.
 */
public final class FillTheGapsQuestionFragmentBinding implements ViewBinding {
  /**
   * Private; reached through getRoot.
   */
  private final FrameLayout rootView;

  public final CardView cardView;

  public final NestedScrollView contentView;

  public final TextView descriptionMediaButton;

  public final TextView editPlaceholder;

  public final PlaceholderView errorPlaceholder;

  /**
   * A binding of its own rather than a view, so the loader's inner views are reached through this
   * field.
   */
  public final LoaderBinding loader;

  public final TextView questionView;

  public final TextView textView;

  /**
   * Called only from bind, once all eight lookups have succeeded.
   */
  private FillTheGapsQuestionFragmentBinding(FrameLayout rootView, CardView cardView, NestedScrollView contentView, TextView descriptionMediaButton, TextView editPlaceholder, PlaceholderView errorPlaceholder, LoaderBinding loader, TextView questionView, TextView textView) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.contentView = contentView;
    this.descriptionMediaButton = descriptionMediaButton;
    this.editPlaceholder = editPlaceholder;
    this.errorPlaceholder = errorPlaceholder;
    this.loader = loader;
    this.questionView = questionView;
    this.textView = textView;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for no parent and no attaching.
   */
  public static FillTheGapsQuestionFragmentBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FillTheGapsQuestionFragmentBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes layout params during inflation; attaching happens on the
    // next line and needs a non-null parent.
    View root = inflater.inflate(R.layout.fill_the_gaps_question_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks views in declaration order and reports the first missing one by resource name.
   */
  public static FillTheGapsQuestionFragmentBinding bind(View rootView) {
    int id;
    // Because id is updated before each lookup, the break carries the missing view's id out of the
    // block. If editPlaceholder is missing, the three views before it were found and the four
    // after it are skipped.
    missingId: {
      id = R.id.cardView;
      CardView cardView = rootView.findViewById(id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.contentView;
      NestedScrollView contentView = rootView.findViewById(id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.descriptionMediaButton;
      TextView descriptionMediaButton = rootView.findViewById(id);
      if (descriptionMediaButton == null) {
        break missingId;
      }

      id = R.id.editPlaceholder;
      TextView editPlaceholder = rootView.findViewById(id);
      if (editPlaceholder == null) {
        break missingId;
      }

      id = R.id.errorPlaceholder;
      PlaceholderView errorPlaceholder = rootView.findViewById(id);
      if (errorPlaceholder == null) {
        break missingId;
      }

      id = R.id.loader;
      View loader = rootView.findViewById(id);
      if (loader == null) {
        break missingId;
      }
      // Wrapped only after the null check, so LoaderBinding.bind never receives null.
      LoaderBinding binding_loader = LoaderBinding.bind(loader);

      id = R.id.questionView;
      TextView questionView = rootView.findViewById(id);
      if (questionView == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }

      // The cast comes after all lookups, so a root that is not a FrameLayout throws
      // ClassCastException here instead of the missing-view error.
      return new FillTheGapsQuestionFragmentBinding((FrameLayout) rootView, cardView, contentView, descriptionMediaButton, editPlaceholder, errorPlaceholder, binding_loader, questionView, textView);
    }
    // The message holds the full resource name, for example one ending in id/editPlaceholder.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
