/*
 * Gives typed access to the eight children of the order_correction_view layout and to its
 * LinearLayout root. The inflate overloads create the tree from the layout resource and hand the
 * root to bind. bind resolves each child by id in declaration order, casts the root, and builds an
 * immutable holder. A missing child ends in an exception, so callers never get a partially filled
 * binding.
 */
package com.m360.android.player.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.m360.android.player.R;

/**
 * Typed view references for order_correction_view. bind() guarantees every field is non-null or
 * throws.
 */
public final class OrderCorrectionViewBinding implements ViewBinding {
  /**
   * Typed LinearLayout because bind casts the view it receives to that class; getRoot() returns
   * it.
   */
  private final LinearLayout rootView;

  public final TextView correctionTextView;

  public final TextView correctionTitleView;

  public final TextView descriptionMediaButton;

  /**
   * Declared as a plain View, so any view class with this id is accepted and no ClassCastException
   * can come from its lookup.
   */
  public final View itemsMarginTop;

  public final RecyclerView itemsView;

  public final Button nextButton;

  public final TextView questionView;

  public final LinearLayout userOrderContainer;

  public final TextView userOrderTextView;

  /**
   * Private; bind is the only caller and passes only references it has checked.
   */
  private OrderCorrectionViewBinding(LinearLayout rootView, TextView correctionTextView, TextView correctionTitleView, TextView descriptionMediaButton, View itemsMarginTop, RecyclerView itemsView, Button nextButton, TextView questionView, LinearLayout userOrderContainer, TextView userOrderTextView) {
    this.rootView = rootView;
    this.correctionTextView = correctionTextView;
    this.correctionTitleView = correctionTitleView;
    this.descriptionMediaButton = descriptionMediaButton;
    this.itemsMarginTop = itemsMarginTop;
    this.itemsView = itemsView;
    this.nextButton = nextButton;
    this.questionView = questionView;
    this.userOrderContainer = userOrderContainer;
    this.userOrderTextView = userOrderTextView;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static OrderCorrectionViewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static OrderCorrectionViewBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only provides layout params, because attachToRoot is false. The root
    // is added below by hand when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.order_correction_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks views in declaration order and reports the first missing one by resource name.
   */
  public static OrderCorrectionViewBinding bind(View rootView) {
    // Holds the id being looked up, so the failure path below can name it after a break.
    int id;
    missingId: {
      id = R.id.correctionTextView;
      // The lookup casts to the declared type, so a view with this id but another class throws
      // ClassCastException rather than returning null.
      TextView correctionTextView = rootView.findViewById(id);
      if (correctionTextView == null) {
        break missingId;
      }

      id = R.id.correctionTitleView;
      TextView correctionTitleView = rootView.findViewById(id);
      if (correctionTitleView == null) {
        break missingId;
      }

      id = R.id.descriptionMediaButton;
      TextView descriptionMediaButton = rootView.findViewById(id);
      if (descriptionMediaButton == null) {
        break missingId;
      }

      id = R.id.itemsMarginTop;
      View itemsMarginTop = rootView.findViewById(id);
      if (itemsMarginTop == null) {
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

      id = R.id.userOrderContainer;
      LinearLayout userOrderContainer = rootView.findViewById(id);
      if (userOrderContainer == null) {
        break missingId;
      }

      id = R.id.userOrderTextView;
      TextView userOrderTextView = rootView.findViewById(id);
      if (userOrderTextView == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded. The root must be a LinearLayout, or this
      // cast throws.
      return new OrderCorrectionViewBinding((LinearLayout) rootView, correctionTextView, correctionTitleView, descriptionMediaButton, itemsMarginTop, itemsView, nextButton, questionView, userOrderContainer, userOrderTextView);
    }
    // Example: a missing userOrderTextView leaves id at R.id.userOrderTextView, and the message
    // ends with a resource name of the form package:id/userOrderTextView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
