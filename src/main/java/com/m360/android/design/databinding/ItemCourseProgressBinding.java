/*
 * Inflates the item_course_progress layout and keeps typed references to its three image views.
 * inflate() builds the tree and optionally attaches it, then bind() looks each id up and throws if
 * one is absent.
 */
package com.m360.android.design.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.m360.android.design.R;

public final class ItemCourseProgressBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView background;

  @NonNull
  public final ImageView glow;

  @NonNull
  public final ImageView icon;

  private ItemCourseProgressBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView background, @NonNull ImageView glow, @NonNull ImageView icon) {
    this.rootView = rootView;
    this.background = background;
    this.glow = glow;
    this.icon = icon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCourseProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCourseProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached and adding by hand keeps the returned view equal to the layout root,
    // which bind() needs for its cast.
    View root = inflater.inflate(R.layout.item_course_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCourseProgressBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // If background and glow are found but icon is not, the break leaves id at R.id.icon and the
    // exception names that view.
    missingId: {
      id = R.id.background;
      ImageView background = rootView.findViewById(id);
      if (background == null) {
        break missingId;
      }

      id = R.id.glow;
      ImageView glow = rootView.findViewById(id);
      if (glow == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other view passed to
      // bind() throws ClassCastException.
      return new ItemCourseProgressBinding((ConstraintLayout) rootView, background, glow, icon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
