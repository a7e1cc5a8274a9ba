/*
 * Holds typed references to the views of the course_start_view layout, used alone via inflate or
 * as the nested start view of a course fragment via bind. bind looks up five children by id in
 * order, throws naming the first one absent, and otherwise wraps them with the LinearLayout root.
 */
package com.m360.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import com.m360.android.R;

public final class CourseStartViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout scoreContainer;

  @NonNull
  public final TextView scoreView;

  @NonNull
  public final LinearLayout startView;

  @NonNull
  public final LinearLayout timeContainer;

  @NonNull
  public final TextView timeView;

  private CourseStartViewBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout scoreContainer, @NonNull TextView scoreView, @NonNull LinearLayout startView, @NonNull LinearLayout timeContainer, @NonNull TextView timeView) {
    this.rootView = rootView;
    this.scoreContainer = scoreContainer;
    this.scoreView = scoreView;
    this.startView = startView;
    this.timeContainer = timeContainer;
    this.timeView = timeView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CourseStartViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CourseStartViewBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The root returned here is the layout's own root, not parent, since attachToRoot is false;
    // the optional parent only shapes layout params before addView.
    View root = inflater.inflate(R.layout.course_start_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CourseStartViewBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves id set to the lookup that failed, so the exception names it; with timeView
    // absent the message names timeView after the four earlier finds succeed.
    missingId: {
      id = R.id.scoreContainer;
      LinearLayout scoreContainer = rootView.findViewById(id);
      if (scoreContainer == null) {
        break missingId;
      }

      id = R.id.scoreView;
      TextView scoreView = rootView.findViewById(id);
      if (scoreView == null) {
        break missingId;
      }

      id = R.id.startView;
      // findViewById also matches the view it is called on, so a root that itself carries this id
      // is returned as startView.
      LinearLayout startView = rootView.findViewById(id);
      if (startView == null) {
        break missingId;
      }

      id = R.id.timeContainer;
      LinearLayout timeContainer = rootView.findViewById(id);
      if (timeContainer == null) {
        break missingId;
      }

      id = R.id.timeView;
      TextView timeView = rootView.findViewById(id);
      if (timeView == null) {
        break missingId;
      }

      // The cast needs a LinearLayout root; any other view type throws ClassCastException.
      return new CourseStartViewBinding((LinearLayout) rootView, scoreContainer, scoreView, startView, timeContainer, timeView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
