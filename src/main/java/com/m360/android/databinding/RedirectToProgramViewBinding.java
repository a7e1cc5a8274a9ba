/*
 * Holds a typed reference to the single button of the redirect_to_program_view layout. bind,
 * reached directly or through inflate, looks the button up by id, throws naming it if it is
 * absent, and otherwise wraps it with the LinearLayout root.
 */
package com.m360.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import com.m360.android.R;

public final class RedirectToProgramViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button redirectToProgramButton;

  private RedirectToProgramViewBinding(@NonNull LinearLayout rootView, @NonNull Button redirectToProgramButton) {
    this.rootView = rootView;
    this.redirectToProgramButton = redirectToProgramButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RedirectToProgramViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RedirectToProgramViewBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root for bind.
    View root = inflater.inflate(R.layout.redirect_to_program_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RedirectToProgramViewBinding bind(@NonNull View rootView) {
    int id;
    // With one lookup the labeled block has one exit: a null button breaks to the throw while id
    // still names redirectToProgramButton.
    missingId: {
      id = R.id.redirectToProgramButton;
      Button redirectToProgramButton = rootView.findViewById(id);
      if (redirectToProgramButton == null) {
        break missingId;
      }

      // Needs a LinearLayout root; another view type makes the cast throw ClassCastException.
      return new RedirectToProgramViewBinding((LinearLayout) rootView, redirectToProgramButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
