/*
 * Wraps the program_modules_loader layout, whose root is its only referenced view, so bind does no
 * child lookups.
 */
package com.m360.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import com.m360.android.R;

public final class ProgramModulesLoaderBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private ProgramModulesLoaderBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProgramModulesLoaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProgramModulesLoaderBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the layout root itself, which is what bind wraps.
    View root = inflater.inflate(R.layout.program_modules_loader, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProgramModulesLoaderBinding bind(@NonNull View rootView) {
    // With no children to find, the only check is on the root itself; a null argument throws a
    // NullPointerException naming rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // The root must be a FrameLayout, or this cast throws ClassCastException.
    return new ProgramModulesLoaderBinding((FrameLayout) rootView);
  }
}
