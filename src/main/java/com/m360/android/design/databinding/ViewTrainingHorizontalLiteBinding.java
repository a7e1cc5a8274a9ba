/*
 * Inflates the view_training_horizontal_lite layout and keeps typed references to eleven of its
 * views. inflate() builds the tree without attaching it, adds it to the parent only when asked,
 * and hands the root to bind(). bind() searches the ids one by one in field order and stops at the
 * first that is absent. It then throws a NullPointerException carrying that view's resource name.
 * The root must be a ConstraintLayout because of the final cast.
 */
package com.m360.android.design.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.m360.android.design.CheckableLottieView;
import com.m360.android.design.R;

public final class ViewTrainingHorizontalLiteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView authorName;

  @NonNull
  public final TextView duration;

  @NonNull
  public final ImageView externalContentLabel;

  @NonNull
  public final CheckableLottieView favorite;

  @NonNull
  public final TextView optionalView;

  @NonNull
  public final TextView title;

  @NonNull
  public final View trainingColor;

  @NonNull
  public final ImageView trainingImage;

  @NonNull
  public final View trainingImageFavoriteOverlay;

  @NonNull
  public final View unselectedOverlay;

  @NonNull
  public final View view2;

  private ViewTrainingHorizontalLiteBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView authorName, @NonNull TextView duration,
      @NonNull ImageView externalContentLabel, @NonNull CheckableLottieView favorite,
      @NonNull TextView optionalView, @NonNull TextView title, @NonNull View trainingColor,
      @NonNull ImageView trainingImage, @NonNull View trainingImageFavoriteOverlay,
      @NonNull View unselectedOverlay, @NonNull View view2) {
    this.rootView = rootView;
    this.authorName = authorName;
    this.duration = duration;
    this.externalContentLabel = externalContentLabel;
    this.favorite = favorite;
    this.optionalView = optionalView;
    this.title = title;
    this.trainingColor = trainingColor;
    this.trainingImage = trainingImage;
    this.trainingImageFavoriteOverlay = trainingImageFavoriteOverlay;
    this.unselectedOverlay = unselectedOverlay;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTrainingHorizontalLiteBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attachment: the caller gets a detached root whose layout_ attributes were
    // not turned into LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTrainingHorizontalLiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the call returns the layout root itself; attaching is
    // decided separately below.
    View root = inflater.inflate(R.layout.view_training_horizontal_lite, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTrainingHorizontalLiteBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Lookups run in field order; with authorName through title present and trainingColor missing,
    // the break leaves id at R.id.trainingColor.
    missingId: {
      id = R.id.authorName;
      TextView authorName = rootView.findViewById(id);
      if (authorName == null) {
        break missingId;
      }

      id = R.id.duration;
      TextView duration = rootView.findViewById(id);
      if (duration == null) {
        break missingId;
      }

      id = R.id.externalContentLabel;
      ImageView externalContentLabel = rootView.findViewById(id);
      if (externalContentLabel == null) {
        break missingId;
      }

      id = R.id.favorite;
      // findViewById is generic, so a view with this id that is not a CheckableLottieView throws
      // ClassCastException here instead of reaching the missing-view path.
      CheckableLottieView favorite = rootView.findViewById(id);
      if (favorite == null) {
        break missingId;
      }

      id = R.id.optionalView;
      TextView optionalView = rootView.findViewById(id);
      if (optionalView == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.trainingColor;
      // Several fields are plain View, so for them only presence is checked, never their class.
      View trainingColor = rootView.findViewById(id);
      if (trainingColor == null) {
        break missingId;
      }

      id = R.id.trainingImage;
      ImageView trainingImage = rootView.findViewById(id);
      if (trainingImage == null) {
        break missingId;
      }

      id = R.id.trainingImageFavoriteOverlay;
      View trainingImageFavoriteOverlay = rootView.findViewById(id);
      if (trainingImageFavoriteOverlay == null) {
        break missingId;
      }

      id = R.id.unselectedOverlay;
      View unselectedOverlay = rootView.findViewById(id);
      if (unselectedOverlay == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = rootView.findViewById(id);
      if (view2 == null) {
        break missingId;
      }

      // Casting the root means a rootView of any other class fails here even after all eleven
      // lookups succeed.
      return new ViewTrainingHorizontalLiteBinding((ConstraintLayout) rootView, authorName,
          duration, externalContentLabel, favorite, optionalView, title, trainingColor,
          trainingImage, trainingImageFavoriteOverlay, unselectedOverlay, view2);
    }
    // The resource name gives package, type and entry, which identifies the view without looking
    // up the number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
