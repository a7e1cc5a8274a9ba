/*
 * Gives typed access to the four children of the linker_correction_view layout and to its
 * LinearLayout root. inflate builds the tree from the layout resource and passes the root to bind.
 * bind checks each child, casts the root, and returns an immutable holder of the references.
 */
package com.m360.android.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.m360.android.player.R;

/**
 * Typed view references for linker_correction_view. bind() guarantees every field is non-null or
 * throws.
 */
public final class LinkerCorrectionViewBinding implements ViewBinding {
  /**
   * Typed LinearLayout because bind casts the view it receives to that class; getRoot() returns
   * it.
   */
  private final LinearLayout rootView;

  public final TextView descriptionMediaButton;

  public final RecyclerView itemsView;

  public final Button nextButton;

  public final TextView questionView;

  /**
   * Private; bind is the only caller.
   */
  private LinkerCorrectionViewBinding(LinearLayout rootView, TextView descriptionMediaButton, RecyclerView itemsView, Button nextButton, TextView questionView) {
    this.rootView = rootView;
    this.descriptionMediaButton = descriptionMediaButton;
    this.itemsView = itemsView;
    this.nextButton = nextButton;
    this.questionView = questionView;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static LinkerCorrectionViewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LinkerCorrectionViewBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout params here; attaching happens below, and it needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.linker_correction_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks views in declaration order and reports the first missing one by resource name.
   */
  public static LinkerCorrectionViewBinding bind(View rootView) {
    // Set before each lookup so that, after a break, it identifies the missing view for the
    // message below.
    int id;
    missingId: {
      id = R.id.descriptionMediaButton;
      // A view with this id but a different class throws ClassCastException here, because the
      // result is cast to the declared type.
      TextView descriptionMediaButton = rootView.findViewById(id);
      if (descriptionMediaButton == null) {
        break missingId;
      }

      id = R.id.itemsView;
      RecyclerView itemsView = rootView.findViewById(id);
      if (itemsView == null) {
        break missingId;
      }

      id = R.id.nextButton;
      Button nextButton = rootView.findViewById(id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.questionView;
      TextView questionView = rootView.findViewById(id);
      if (questionView == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the root is a LinearLayout.
      return new LinkerCorrectionViewBinding((LinearLayout) rootView, descriptionMediaButton, itemsView, nextButton, questionView);
    }
    // Reached only by a break. For example, a missing itemsView gives a message ending in its
    // resource name, in the form package:id/itemsView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
