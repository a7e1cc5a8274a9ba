/*
 * Holds typed references to the course element preview layout: its root LinearLayout, the element
 * name text and the reactions summary text. Both inflate overloads end in bind, which looks up
 * each required view by id once. If a lookup fails, bind throws with the resource name of the
 * first missing id, so a layout that lacks either view fails when it is bound rather than later,
 * when the view is used.
 */
package com.m360.android.feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.m360.android.feed.R;

public final class ViewFeedItemCourseElementPreviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView courseElementName;

  @NonNull
  public final TextView reactionsRecap;

  private ViewFeedItemCourseElementPreviewBinding(@NonNull LinearLayout rootView, @NonNull TextView courseElementName, @NonNull TextView reactionsRecap) {
    this.rootView = rootView;
    this.courseElementName = courseElementName;
    this.reactionsRecap = reactionsRecap;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFeedItemCourseElementPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFeedItemCourseElementPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated with attachToParent false and added to the parent afterwards. The
    // parent still supplies layout params, and bind always receives the inflated root itself
    // rather than the parent.
    View root = inflater.inflate(R.layout.view_feed_item_course_element_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFeedItemCourseElementPreviewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.courseElementName;
      TextView courseElementName = rootView.findViewById(id);
      if (courseElementName == null) {
        break missingId;
      }

      id = R.id.reactionsRecap;
      TextView reactionsRecap = rootView.findViewById(id);
      if (reactionsRecap == null) {
        break missingId;
      }

      return new ViewFeedItemCourseElementPreviewBinding((LinearLayout) rootView, courseElementName, reactionsRecap);
    }
    // id still holds the last id that was looked up, so after a break it names the view that was
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
