/*
 * Holds typed references to the views of the element viewer activity layout. inflate creates the
 * tree from the layout resource and passes its root to bind. bind finds each required child by id,
 * wraps the included loader in a LoaderBinding and keeps all of them in final fields. getRoot
 * returns the top ConstraintLayout.
 */
package com.m360.android.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ViewFlipper;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.m360.android.design.list.PlaceholderView;
import com.m360.android.player.R;

public final class ElementViewerActivityBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ImageButton backView;

  public final ImageView circleView;

  public final FrameLayout courseElementContainer;

  public final PlaceholderView errorView;

  /**
   * A LoaderBinding wrapping the included loader view, not the view itself.
   */
  public final LoaderBinding loader;

  public final ViewFlipper viewFlipper;

  private ElementViewerActivityBinding(ConstraintLayout rootView,
      ImageButton backView, ImageView circleView,
      FrameLayout courseElementContainer, PlaceholderView errorView,
      LoaderBinding loader, ViewFlipper viewFlipper) {
    this.rootView = rootView;
    this.backView = backView;
    this.circleView = circleView;
    this.courseElementContainer = courseElementContainer;
    this.errorView = errorView;
    this.loader = loader;
    this.viewFlipper = viewFlipper;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, leaving placement of the returned root to the
   * caller.
   */
  public static ElementViewerActivityBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ElementViewerActivityBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflation itself never attaches, so the addView below is the only place the root joins
    // parent. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.element_viewer_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Every field besides the root comes from a findViewById lookup. The root must be a
   * ConstraintLayout or the final cast throws.
   */
  public static ElementViewerActivityBinding bind(View rootView) {
    // Each lookup jumps to the error path below as soon as a required view is missing.
    int id;
    missingId: {
      id = R.id.backView;
      ImageButton backView = rootView.findViewById(id);
      if (backView == null) {
        break missingId;
      }

      id = R.id.circleView;
      ImageView circleView = rootView.findViewById(id);
      if (circleView == null) {
        break missingId;
      }

      id = R.id.courseElementContainer;
      FrameLayout courseElementContainer = rootView.findViewById(id);
      if (courseElementContainer == null) {
        break missingId;
      }

      id = R.id.errorView;
      PlaceholderView errorView = rootView.findViewById(id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.loader;
      View loader = rootView.findViewById(id);
      if (loader == null) {
        break missingId;
      }
      LoaderBinding binding_loader = LoaderBinding.bind(loader);

      id = R.id.viewFlipper;
      ViewFlipper viewFlipper = rootView.findViewById(id);
      if (viewFlipper == null) {
        break missingId;
      }

      return new ElementViewerActivityBinding((ConstraintLayout) rootView, backView, circleView,
          courseElementContainer, errorView, binding_loader, viewFlipper);
    }
    // id holds the last id tried, which is the missing one. If errorView and viewFlipper are both
    // absent, errorView is reported because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
