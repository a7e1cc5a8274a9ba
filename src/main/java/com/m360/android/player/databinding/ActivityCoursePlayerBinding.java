/*
 * Holds typed references to the views of the course player activity layout. inflate builds the
 * view tree from the layout resource and hands its root to bind. bind looks up each required child
 * by id, wraps the nested loader in its own LoaderBinding and stores everything in final fields.
 * Callers can either inflate a fresh tree or bind an existing one, and getRoot returns the top
 * ConstraintLayout.
 */
package com.m360.android.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ViewFlipper;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.m360.android.achievements.ui.update.AchievementsUpdateView;
import com.m360.android.design.list.PlaceholderView;
import com.m360.android.player.R;

public final class ActivityCoursePlayerBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it is the same object as the public constraintLayout
   * field.
   */
  private final ConstraintLayout rootView;

  public final AchievementsUpdateView achievementsUpdateView;

  public final ImageView circleView;

  public final ImageView closeView;

  public final ConstraintLayout constraintLayout;

  public final ConstraintLayout contentView;

  public final View curtainView;

  public final PlaceholderView errorPlaceholder;

  public final LinearLayout headerContainer;

  /**
   * A nested binding for the included loader layout, not the loader view itself.
   */
  public final LoaderBinding loader;

  public final RecyclerView playerProgressView;

  public final ViewFlipper viewFlipper;

  public final ViewPager2 viewPager;

  private ActivityCoursePlayerBinding(ConstraintLayout rootView,
      AchievementsUpdateView achievementsUpdateView, ImageView circleView,
      ImageView closeView, ConstraintLayout constraintLayout,
      ConstraintLayout contentView, View curtainView,
      PlaceholderView errorPlaceholder, LinearLayout headerContainer,
      LoaderBinding loader, RecyclerView playerProgressView,
      ViewFlipper viewFlipper, ViewPager2 viewPager) {
    this.rootView = rootView;
    this.achievementsUpdateView = achievementsUpdateView;
    this.circleView = circleView;
    this.closeView = closeView;
    this.constraintLayout = constraintLayout;
    this.contentView = contentView;
    this.curtainView = curtainView;
    this.errorPlaceholder = errorPlaceholder;
    this.headerContainer = headerContainer;
    this.loader = loader;
    this.playerProgressView = playerProgressView;
    this.viewFlipper = viewFlipper;
    this.viewPager = viewPager;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent, so the new root gets no parent layout params and is
   * not attached anywhere.
   */
  public static ActivityCoursePlayerBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityCoursePlayerBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // left to the addView below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_course_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Expects rootView to be the layout's ConstraintLayout root; any other type fails the casts with
   * ClassCastException. Lookups run in the fixed order below, so the first missing id in that
   * order is the one reported.
   */
  public static ActivityCoursePlayerBinding bind(View rootView) {
    // Each lookup jumps to the error path below as soon as a required view is missing.
    int id;
    missingId: {
      id = R.id.achievementsUpdateView;
      AchievementsUpdateView achievementsUpdateView = rootView.findViewById(id);
      if (achievementsUpdateView == null) {
        break missingId;
      }

      id = R.id.circleView;
      ImageView circleView = rootView.findViewById(id);
      if (circleView == null) {
        break missingId;
      }

      id = R.id.closeView;
      ImageView closeView = rootView.findViewById(id);
      if (closeView == null) {
        break missingId;
      }

      // The root serves as the constraintLayout field instead of being found by id, so this step
      // needs no null check.
      ConstraintLayout constraintLayout = (ConstraintLayout) rootView;

      id = R.id.contentView;
      ConstraintLayout contentView = rootView.findViewById(id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.curtainView;
      View curtainView = rootView.findViewById(id);
      if (curtainView == null) {
        break missingId;
      }

      id = R.id.errorPlaceholder;
      PlaceholderView errorPlaceholder = rootView.findViewById(id);
      if (errorPlaceholder == null) {
        break missingId;
      }

      id = R.id.headerContainer;
      LinearLayout headerContainer = rootView.findViewById(id);
      if (headerContainer == null) {
        break missingId;
      }

      id = R.id.loader;
      View loader = rootView.findViewById(id);
      if (loader == null) {
        break missingId;
      }
      // Any checks on the loader's own children are left to LoaderBinding.bind.
      LoaderBinding binding_loader = LoaderBinding.bind(loader);

      id = R.id.playerProgressView;
      RecyclerView playerProgressView = rootView.findViewById(id);
      if (playerProgressView == null) {
        break missingId;
      }

      id = R.id.viewFlipper;
      ViewFlipper viewFlipper = rootView.findViewById(id);
      if (viewFlipper == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      return new ActivityCoursePlayerBinding((ConstraintLayout) rootView,
          achievementsUpdateView, circleView, closeView, constraintLayout, contentView,
          curtainView, errorPlaceholder, headerContainer, binding_loader, playerProgressView,
          viewFlipper, viewPager);
    }
    // Only a break reaches here, and id still holds the value set just before the failed lookup.
    // getResourceName turns that number into its package:type/entry name, so a missing closeView
    // is reported by a name ending in id/closeView rather than by a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
