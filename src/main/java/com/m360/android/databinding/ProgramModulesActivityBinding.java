/*
 * Holds typed references to the views of the program_modules_activity layout, including a nested
 * ProgramModulesLoaderBinding for the loading view. bind looks up five children by id in a fixed
 * order, binds the loading view as it goes, throws naming the first child not found, and otherwise
 * wraps everything with the FrameLayout root.
 */
package com.m360.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;
import com.google.android.material.tabs.TabLayout;
import com.m360.android.R;
import com.m360.android.design.list.PlaceholderView;

public final class ProgramModulesActivityBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageButton backView;

  @NonNull
  public final ViewPager contentView;

  @NonNull
  public final PlaceholderView errorView;

  @NonNull
  public final ProgramModulesLoaderBinding loading;

  @NonNull
  public final TabLayout programProgressView;

  private ProgramModulesActivityBinding(@NonNull FrameLayout rootView, @NonNull ImageButton backView, @NonNull ViewPager contentView, @NonNull PlaceholderView errorView, @NonNull ProgramModulesLoaderBinding loading, @NonNull TabLayout programProgressView) {
    this.rootView = rootView;
    this.backView = backView;
    this.contentView = contentView;
    this.errorView = errorView;
    this.loading = loading;
    this.programProgressView = programProgressView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProgramModulesActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProgramModulesActivityBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater returns the layout's own root because attachToRoot is false; parent, when
    // given, supplies layout params and the root is added to it only afterwards.
    View root = inflater.inflate(R.layout.program_modules_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProgramModulesActivityBinding bind(@NonNull View rootView) {
    int id;
    // Each break jumps to the throw with id still on the view not found; a layout without
    // programProgressView, for example, gets through the first four lookups and the loader bind
    // before the message names programProgressView.
    missingId: {
      id = R.id.backView;
      ImageButton backView = rootView.findViewById(id);
      if (backView == null) {
        break missingId;
      }

      id = R.id.contentView;
      ViewPager contentView = rootView.findViewById(id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.errorView;
      PlaceholderView errorView = rootView.findViewById(id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.loading;
      View loading = rootView.findViewById(id);
      if (loading == null) {
        break missingId;
      }
      // Bound mid-sequence, so the loader's own bind runs before programProgressView is looked up;
      // that bind only casts, so the loading view must be a FrameLayout.
      ProgramModulesLoaderBinding binding_loading = ProgramModulesLoaderBinding.bind(loading);

      id = R.id.programProgressView;
      TabLayout programProgressView = rootView.findViewById(id);
      if (programProgressView == null) {
        break missingId;
      }

      return new ProgramModulesActivityBinding((FrameLayout) rootView, backView, contentView, errorView, binding_loading, programProgressView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
