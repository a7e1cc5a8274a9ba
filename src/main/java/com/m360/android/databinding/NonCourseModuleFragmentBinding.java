/*
 * Holds typed references to the views of the non_course_module_fragment layout. bind, reached
 * directly or through inflate, looks up the bottom sheet, description and module views by id in
 * that order, throws naming the first one absent, and otherwise builds the binding around the
 * CoordinatorLayout root.
 */
package com.m360.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import com.m360.android.R;
import com.m360.android.navigation.program.modules.view.ModuleView;
import com.m360.android.richtext.RichTextView;

public final class NonCourseModuleFragmentBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final FrameLayout bottomSheet;

  @NonNull
  public final RichTextView descriptionView;

  @NonNull
  public final ModuleView moduleView;

  private NonCourseModuleFragmentBinding(@NonNull CoordinatorLayout rootView, @NonNull FrameLayout bottomSheet, @NonNull RichTextView descriptionView, @NonNull ModuleView moduleView) {
    this.rootView = rootView;
    this.bottomSheet = bottomSheet;
    this.descriptionView = descriptionView;
    this.moduleView = moduleView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NonCourseModuleFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NonCourseModuleFragmentBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the inflated root, not parent, so bind gets the
    // right view; attaching happens next, only when asked.
    View root = inflater.inflate(R.layout.non_course_module_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NonCourseModuleFragmentBinding bind(@NonNull View rootView) {
    int id;
    // A break skips to the throw with id on the failed lookup; a layout lacking only moduleView
    // passes the first two checks and the message names moduleView.
    missingId: {
      id = R.id.bottomSheet;
      FrameLayout bottomSheet = rootView.findViewById(id);
      if (bottomSheet == null) {
        break missingId;
      }

      id = R.id.descriptionView;
      RichTextView descriptionView = rootView.findViewById(id);
      if (descriptionView == null) {
        break missingId;
      }

      id = R.id.moduleView;
      ModuleView moduleView = rootView.findViewById(id);
      if (moduleView == null) {
        break missingId;
      }

      // The root must be a CoordinatorLayout or the cast throws ClassCastException.
      return new NonCourseModuleFragmentBinding((CoordinatorLayout) rootView, bottomSheet, descriptionView, moduleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
