/*
 * Gives typed access to the views of media_preview_fragment. Because the layout's root is the
 * previews container, the binding holds one LinearLayout under two names.
 */
package com.m360.android.media.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.m360.android.media.ui.R;

/**
 * Binds media_preview_fragment, whose root is the container of the previews.
 */
public final class MediaPreviewFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout previewsContainer;

  private MediaPreviewFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout previewsContainer) {
    this.rootView = rootView;
    this.previewsContainer = previewsContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MediaPreviewFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MediaPreviewFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while inflating with false lets parent supply the root's layout params, and
    // attaching stays a separate, optional step.
    View root = inflater.inflate(R.layout.media_preview_fragment, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MediaPreviewFragmentBinding bind(@NonNull View rootView) {
    // The root is the previews container itself.
    LinearLayout previewsContainer = (LinearLayout) rootView;
    // The cast above throws ClassCastException when rootView is not a LinearLayout.
    return new MediaPreviewFragmentBinding(previewsContainer, previewsContainer);
  }
}
