/*
 * Turns the order_item_view layout into a typed holder of its index label and its read-more text.
 * inflate() builds the tree from the layout resource and hands its root to bind(), which looks
 * both views up by id and keeps them in final fields. bind() can also take a root that was
 * inflated elsewhere, and getRoot() gives back that same root.
 */
package com.m360.android.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.m360.android.design.ReadMoreTextView;
import com.m360.android.player.R;

/**
 * Typed view references for order_item_view. bind() guarantees every field is non-null or
 * throws.
 */
public final class OrderItemViewBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView indexView;

  public final ReadMoreTextView textView;

  private OrderItemViewBinding(LinearLayout rootView, TextView indexView, ReadMoreTextView textView) {
    this.rootView = rootView;
    this.indexView = indexView;
    this.textView = textView;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static OrderItemViewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static OrderItemViewBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToParent false and the root is added by hand, so the view
    // passed to bind() is the layout's own root and not the parent. With attachToParent true and a
    // null parent, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.order_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks views in declaration order and reports the first missing one by resource name.
   */
  public static OrderItemViewBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.indexView;
      TextView indexView = rootView.findViewById(id);
      if (indexView == null) {
        break missingId;
      }

      id = R.id.textView;
      ReadMoreTextView textView = rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }

      return new OrderItemViewBinding((LinearLayout) rootView, indexView, textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
