/*
 * Holds typed references to the edit text, submit button and text view of
 * fill_the_gaps_edit_activity, under a LinearLayout root. inflate inflates the layout and passes
 * the root to bind, which builds the binding.
 */
package com.m360.android.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.m360.android.player.R;

/**
 * Typed view references for fill_the_gaps_edit_activity. bind() guarantees every field is non-null or
 * throws.
 */
public final class FillTheGapsEditActivityBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final EditText editText;

  public final Button submitButton;

  public final TextView textView;

  /**
   * Only bind calls this, after all three views are found.
   */
  private FillTheGapsEditActivityBinding(LinearLayout rootView, EditText editText, Button submitButton, TextView textView) {
    this.rootView = rootView;
    this.editText = editText;
    this.submitButton = submitButton;
    this.textView = textView;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching; the caller places getRoot() itself.
   */
  public static FillTheGapsEditActivityBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FillTheGapsEditActivityBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand after inflation, so parent must be non-null when it is
    // true.
    View root = inflater.inflate(R.layout.fill_the_gaps_edit_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks views in declaration order and reports the first missing one by resource name.
   */
  public static FillTheGapsEditActivityBinding bind(View rootView) {
    int id;
    // For example, if submitButton is missing: editText was found, id is R.id.submitButton at the
    // break, and textView is never looked up.
    missingId: {
      id = R.id.editText;
      EditText editText = rootView.findViewById(id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.submitButton;
      Button submitButton = rootView.findViewById(id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws even after every lookup has
      // succeeded.
      return new FillTheGapsEditActivityBinding((LinearLayout) rootView, editText, submitButton, textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
