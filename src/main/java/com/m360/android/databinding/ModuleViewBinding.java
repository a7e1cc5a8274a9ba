/*
 * Binds the eleven views of the module_view layout, whose children are inflated straight into a
 * parent supplied by the caller instead of under their own root. inflate() requires that parent,
 * adds the layout's children to it and binds against the parent itself, so getRoot() later returns
 * the caller's container. bind() walks the ids in a fixed order and throws a NullPointerException
 * naming the first id it cannot find. It needs no cast because the root is held as a plain View.
 */
package com.m360.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.m360.android.R;
import com.m360.android.design.BorderedTextView;
import com.m360.android.design.user.UserAvatarsView;

import java.util.Objects;

public final class ModuleViewBinding implements ViewBinding {
  /**
   * Holds whatever view bind() received; after inflate() this is the parent, not a view created
   * from the layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final FrameLayout actionContainer;

  @NonNull
  public final BorderedTextView authorNameView;

  @NonNull
  public final View imageOverlay;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView moduleNameView;

  @NonNull
  public final Button showDescriptionButton;

  @NonNull
  public final ImageView triangleOverlay;

  @NonNull
  public final LinearLayout unplayableContainer;

  @NonNull
  public final TextView unplayableText;

  @NonNull
  public final TextView unplayableTitle;

  @NonNull
  public final UserAvatarsView userAvatarsView;

  private ModuleViewBinding(@NonNull View rootView, @NonNull FrameLayout actionContainer,
      @NonNull BorderedTextView authorNameView, @NonNull View imageOverlay,
      @NonNull ImageView imageView, @NonNull TextView moduleNameView,
      @NonNull Button showDescriptionButton, @NonNull ImageView triangleOverlay,
      @NonNull LinearLayout unplayableContainer, @NonNull TextView unplayableText,
      @NonNull TextView unplayableTitle, @NonNull UserAvatarsView userAvatarsView) {
    this.rootView = rootView;
    this.actionContainer = actionContainer;
    this.authorNameView = authorNameView;
    this.imageOverlay = imageOverlay;
    this.imageView = imageView;
    this.moduleNameView = moduleNameView;
    this.showDescriptionButton = showDescriptionButton;
    this.triangleOverlay = triangleOverlay;
    this.unplayableContainer = unplayableContainer;
    this.unplayableText = unplayableText;
    this.unplayableTitle = unplayableTitle;
    this.userAvatarsView = userAvatarsView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // There is no standalone root to return, so a null parent is rejected up front with a
    // NullPointerException whose message is "parent".
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate attaches to the given parent, and its return value is not needed
    // because the lookups run on parent.
    inflater.inflate(R.layout.module_view, parent);
    // Lookups cover everything under parent, not only the views just added, so a view already in
    // parent with one of these ids can be picked up instead.
    return bind(parent);
  }

  @NonNull
  public static ModuleViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // The id is set before each lookup so a break leaves the failing one; with the first four
    // found and moduleNameView missing, the message names moduleNameView.
    missingId: {
      id = R.id.actionContainer;
      FrameLayout actionContainer = rootView.findViewById(id);
      if (actionContainer == null) {
        break missingId;
      }

      id = R.id.authorNameView;
      BorderedTextView authorNameView = rootView.findViewById(id);
      if (authorNameView == null) {
        break missingId;
      }

      id = R.id.imageOverlay;
      // Typed as View, so any view class with this id is accepted; a view of the wrong class for a
      // narrower field fails with ClassCastException at the assignment, not with the missing-view
      // error.
      View imageOverlay = rootView.findViewById(id);
      if (imageOverlay == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.moduleNameView;
      TextView moduleNameView = rootView.findViewById(id);
      if (moduleNameView == null) {
        break missingId;
      }

      id = R.id.showDescriptionButton;
      Button showDescriptionButton = rootView.findViewById(id);
      if (showDescriptionButton == null) {
        break missingId;
      }

      id = R.id.triangleOverlay;
      ImageView triangleOverlay = rootView.findViewById(id);
      if (triangleOverlay == null) {
        break missingId;
      }

      id = R.id.unplayableContainer;
      LinearLayout unplayableContainer = rootView.findViewById(id);
      if (unplayableContainer == null) {
        break missingId;
      }

      id = R.id.unplayableText;
      TextView unplayableText = rootView.findViewById(id);
      if (unplayableText == null) {
        break missingId;
      }

      id = R.id.unplayableTitle;
      TextView unplayableTitle = rootView.findViewById(id);
      if (unplayableTitle == null) {
        break missingId;
      }

      id = R.id.userAvatarsView;
      UserAvatarsView userAvatarsView = rootView.findViewById(id);
      if (userAvatarsView == null) {
        break missingId;
      }

      return new ModuleViewBinding(rootView, actionContainer, authorNameView, imageOverlay,
          imageView, moduleNameView, showDescriptionButton, triangleOverlay, unplayableContainer,
          unplayableText, unplayableTitle, userAvatarsView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
