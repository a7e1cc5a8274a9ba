/*
 * Holds typed references to the views of the course_fragment layout, including a nested
 * CourseStartViewBinding for the included start view. inflate creates the tree and hands the root
 * to bind; bind finds each of nine children by id in a fixed order, stops at the first one absent
 * and throws naming it, and otherwise builds the binding around the CoordinatorLayout root.
 */
package com.m360.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.m360.android.R;
import com.m360.android.navigation.course.view.CourseDownloadView;
import com.m360.android.navigation.program.modules.view.ModuleView;
import com.m360.android.richtext.RichTextView;

public final class CourseFragmentBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final LinearLayout bottomSheet;

  @NonNull
  public final ImageButton closeView;

  @NonNull
  public final RichTextView descriptionView;

  @NonNull
  public final CourseDownloadView downloadView;

  @NonNull
  public final RecyclerView elementsView;

  @NonNull
  public final FrameLayout headerView;

  @NonNull
  public final ModuleView moduleView;

  @NonNull
  public final ConstraintLayout startContainer;

  /**
   * Exposed as a binding, not a View, so the start view's own children are reached through it.
   */
  @NonNull
  public final CourseStartViewBinding startView;

  private CourseFragmentBinding(@NonNull CoordinatorLayout rootView, @NonNull LinearLayout bottomSheet, @NonNull ImageButton closeView, @NonNull RichTextView descriptionView, @NonNull CourseDownloadView downloadView, @NonNull RecyclerView elementsView, @NonNull FrameLayout headerView, @NonNull ModuleView moduleView, @NonNull ConstraintLayout startContainer, @NonNull CourseStartViewBinding startView) {
    this.rootView = rootView;
    this.bottomSheet = bottomSheet;
    this.closeView = closeView;
    this.descriptionView = descriptionView;
    this.downloadView = downloadView;
    this.elementsView = elementsView;
    this.headerView = headerView;
    this.moduleView = moduleView;
    this.startContainer = startContainer;
    this.startView = startView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CourseFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CourseFragmentBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the inflated root itself, which bind needs;
    // parent, if given, only lends layout params until addView attaches it.
    View root = inflater.inflate(R.layout.course_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CourseFragmentBinding bind(@NonNull View rootView) {
    int id;
    // On a failed lookup the break skips the rest and reaches the throw while id still holds the
    // id just tried; for example, a layout lacking moduleView reports moduleView, since
    // bottomSheet through headerView were found first.
    missingId: {
      id = R.id.bottomSheet;
      LinearLayout bottomSheet = rootView.findViewById(id);
      if (bottomSheet == null) {
        break missingId;
      }

      id = R.id.closeView;
      ImageButton closeView = rootView.findViewById(id);
      if (closeView == null) {
        break missingId;
      }

      id = R.id.descriptionView;
      RichTextView descriptionView = rootView.findViewById(id);
      if (descriptionView == null) {
        break missingId;
      }

      id = R.id.downloadView;
      CourseDownloadView downloadView = rootView.findViewById(id);
      if (downloadView == null) {
        break missingId;
      }

      id = R.id.elementsView;
      RecyclerView elementsView = rootView.findViewById(id);
      if (elementsView == null) {
        break missingId;
      }

      id = R.id.headerView;
      FrameLayout headerView = rootView.findViewById(id);
      if (headerView == null) {
        break missingId;
      }

      id = R.id.moduleView;
      ModuleView moduleView = rootView.findViewById(id);
      if (moduleView == null) {
        break missingId;
      }

      id = R.id.startContainer;
      ConstraintLayout startContainer = rootView.findViewById(id);
      if (startContainer == null) {
        break missingId;
      }

      id = R.id.startView;
      // Found as a plain View, then bound below; CourseStartViewBinding.bind throws its own error
      // if one of its five children is absent.
      View startView = rootView.findViewById(id);
      if (startView == null) {
        break missingId;
      }
      // The view passed in has id startView and findViewById checks the view itself first, so
      // inside that binding the startView field is this same root, which must be a LinearLayout
      // for its cast.
      CourseStartViewBinding binding_startView = CourseStartViewBinding.bind(startView);

      // rootView must be a CoordinatorLayout or the cast throws ClassCastException.
      return new CourseFragmentBinding((CoordinatorLayout) rootView, bottomSheet, closeView, descriptionView, downloadView, elementsView, headerView, moduleView, startContainer, binding_startView);
    }
    // getResourceName turns the numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
