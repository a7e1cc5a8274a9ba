/*
 * Inflates the settings screen layout and keeps typed references to eight of its child views.
 * Either inflate() overload builds the tree, optionally adds it to a parent, then calls bind().
 * bind() looks up each view by id in a fixed order and fails on the first one that is missing. It
 * also casts its argument to CoordinatorLayout, so it must receive the layout's root, not one of
 * its children.
 */
package com.m360.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.m360.android.R;
import com.m360.android.design.list.ListItemView;

public final class ActivitySettingsBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ListItemView disconnect;

  @NonNull
  public final ListItemView privacyPolicy;

  @NonNull
  public final ListItemView pushNotifications;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final ListItemView sharedMode;

  @NonNull
  public final TextView title;

  private ActivitySettingsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull ImageView back,
      @NonNull ListItemView disconnect, @NonNull ListItemView privacyPolicy,
      @NonNull ListItemView pushNotifications, @NonNull NestedScrollView scrollView,
      @NonNull ListItemView sharedMode, @NonNull TextView title) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.back = back;
    this.disconnect = disconnect;
    this.privacyPolicy = privacyPolicy;
    this.pushNotifications = pushNotifications;
    this.scrollView = scrollView;
    this.sharedMode = sharedMode;
    this.title = title;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes get no LayoutParams, so whoever adds the view
    // later must supply them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets LayoutParams from it; attaching is done by hand
    // below, so the view returned here is always the layout root and can be given to bind().
    View root = inflater.inflate(R.layout.activity_settings, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Each lookup first writes its id, so after a break the variable holds the id that failed; for
    // example, if appBarLayout is found but back is not, the error names back.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = rootView.findViewById(id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.disconnect;
      ListItemView disconnect = rootView.findViewById(id);
      if (disconnect == null) {
        break missingId;
      }

      id = R.id.privacyPolicy;
      ListItemView privacyPolicy = rootView.findViewById(id);
      if (privacyPolicy == null) {
        break missingId;
      }

      id = R.id.pushNotifications;
      ListItemView pushNotifications = rootView.findViewById(id);
      if (pushNotifications == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.sharedMode;
      ListItemView sharedMode = rootView.findViewById(id);
      if (sharedMode == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // A rootView that is not a CoordinatorLayout throws ClassCastException here even when all
      // eight views were found.
      return new ActivitySettingsBinding((CoordinatorLayout) rootView, appBarLayout, back,
          disconnect, privacyPolicy, pushNotifications, scrollView, sharedMode, title);
    }
    // getResourceName gives the package:type/entry form of the id, so the message names the view
    // rather than printing a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
