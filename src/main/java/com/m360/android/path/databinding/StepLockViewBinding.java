/*
 * Holds the single text view of the step lock layout, whose root is a LinearLayout; inflate builds
 * the layout and bind checks that lockTextView exists before wrapping it with the root.
 */
package com.m360.android.path.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import com.m360.android.path.R;

public final class StepLockViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView lockTextView;

  private StepLockViewBinding(@NonNull LinearLayout rootView, @NonNull TextView lockTextView) {
    this.rootView = rootView;
    this.lockTextView = lockTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StepLockViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StepLockViewBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the step below, so attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.step_lock_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StepLockViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.lockTextView;
      TextView lockTextView = rootView.findViewById(id);
      if (lockTextView == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws ClassCastException.
      return new StepLockViewBinding((LinearLayout) rootView, lockTextView);
    }
    // Reached only when lockTextView is absent; the thrown message names it by its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
