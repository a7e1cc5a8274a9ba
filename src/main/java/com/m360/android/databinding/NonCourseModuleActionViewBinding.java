/*
 * Holds typed references to the views of the non_course_module_action_view layout: two buttons and
 * two icon and text pairs. inflate creates the tree and passes its root to bind, which resolves
 * the six children by id in a fixed order, throws naming the first one not found, and otherwise
 * wraps them with the LinearLayout root. Each field is final, so the references stay those found
 * at bind time.
 */
package com.m360.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import com.m360.android.R;

public final class NonCourseModuleActionViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button addToCalendarButton;

  @NonNull
  public final ImageView addressImageView;

  @NonNull
  public final TextView addressTextView;

  @NonNull
  public final ImageView datesImageView;

  @NonNull
  public final TextView datesTextView;

  @NonNull
  public final Button startButton;

  private NonCourseModuleActionViewBinding(@NonNull LinearLayout rootView, @NonNull Button addToCalendarButton, @NonNull ImageView addressImageView, @NonNull TextView addressTextView, @NonNull ImageView datesImageView, @NonNull TextView datesTextView, @NonNull Button startButton) {
    this.rootView = rootView;
    this.addToCalendarButton = addToCalendarButton;
    this.addressImageView = addressImageView;
    this.addressTextView = addressTextView;
    this.datesImageView = datesImageView;
    this.datesTextView = datesTextView;
    this.startButton = startButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NonCourseModuleActionViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NonCourseModuleActionViewBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing attachToRoot false makes the inflater return the new root, which bind needs; when
    // attachToParent is set, the root is added to parent afterwards.
    View root = inflater.inflate(R.layout.non_course_module_action_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NonCourseModuleActionViewBinding bind(@NonNull View rootView) {
    int id;
    // Every failed lookup breaks to the throw with id left on the view just sought; if
    // datesImageView is absent, for example, addToCalendarButton through addressTextView were
    // found and the message names datesImageView.
    missingId: {
      id = R.id.addToCalendarButton;
      Button addToCalendarButton = rootView.findViewById(id);
      if (addToCalendarButton == null) {
        break missingId;
      }

      id = R.id.addressImageView;
      ImageView addressImageView = rootView.findViewById(id);
      if (addressImageView == null) {
        break missingId;
      }

      id = R.id.addressTextView;
      TextView addressTextView = rootView.findViewById(id);
      if (addressTextView == null) {
        break missingId;
      }

      id = R.id.datesImageView;
      ImageView datesImageView = rootView.findViewById(id);
      if (datesImageView == null) {
        break missingId;
      }

      id = R.id.datesTextView;
      TextView datesTextView = rootView.findViewById(id);
      if (datesTextView == null) {
        break missingId;
      }

      id = R.id.startButton;
      Button startButton = rootView.findViewById(id);
      if (startButton == null) {
        break missingId;
      }

      // Needs a LinearLayout root; another view type makes the cast throw ClassCastException.
      return new NonCourseModuleActionViewBinding((LinearLayout) rootView, addToCalendarButton, addressImageView, addressTextView, datesImageView, datesTextView, startButton);
    }
    // The numeric id is turned into its resource name so the message says which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
