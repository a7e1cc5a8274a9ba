/*
 * Binds the nine views of the view_user_header layout, which is inflated directly into a required
 * parent rather than under a root of its own. inflate() rejects a null parent, adds the layout's
 * children to it and binds against that parent, so getRoot() returns the caller's container.
 * bind() checks each id in order and throws a NullPointerException naming the first view it cannot
 * find.
 */
package com.m360.android.design.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.m360.android.design.R;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.Objects;

public final class ViewUserHeaderBinding implements ViewBinding {
  /**
   * After inflate() this is the caller's parent; no cast is applied, so any view holding the nine
   * ids can be bound.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView banner;

  @NonNull
  public final View bannerOverlay;

  @NonNull
  public final TextView biography;

  @NonNull
  public final ImageView linkedIn;

  @NonNull
  public final TextView name;

  @NonNull
  public final RoundedImageView portrait;

  @NonNull
  public final LinearLayout socialNetworkContainer;

  @NonNull
  public final TextView title;

  @NonNull
  public final ImageView twitter;

  private ViewUserHeaderBinding(@NonNull View rootView, @NonNull ImageView banner,
      @NonNull View bannerOverlay, @NonNull TextView biography, @NonNull ImageView linkedIn,
      @NonNull TextView name, @NonNull RoundedImageView portrait,
      @NonNull LinearLayout socialNetworkContainer, @NonNull TextView title,
      @NonNull ImageView twitter) {
    this.rootView = rootView;
    this.banner = banner;
    this.bannerOverlay = bannerOverlay;
    this.biography = biography;
    this.linkedIn = linkedIn;
    this.name = name;
    this.portrait = portrait;
    this.socialNetworkContainer = socialNetworkContainer;
    this.title = title;
    this.twitter = twitter;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewUserHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails fast with the message "parent" because the layout has no standalone root to return.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.view_user_header, parent);
    // Binding the parent rather than an inflated view means the search covers every child of
    // parent, including ones it held before.
    return bind(parent);
  }

  @NonNull
  public static ViewUserHeaderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // With banner through name found and portrait missing, the break leaves id at R.id.portrait
    // and the message names it.
    missingId: {
      id = R.id.banner;
      ImageView banner = rootView.findViewById(id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.bannerOverlay;
      View bannerOverlay = rootView.findViewById(id);
      if (bannerOverlay == null) {
        break missingId;
      }

      id = R.id.biography;
      TextView biography = rootView.findViewById(id);
      if (biography == null) {
        break missingId;
      }

      id = R.id.linkedIn;
      ImageView linkedIn = rootView.findViewById(id);
      if (linkedIn == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.portrait;
      // A view with this id that is not a RoundedImageView throws ClassCastException on assignment
      // rather than the missing-view error.
      RoundedImageView portrait = rootView.findViewById(id);
      if (portrait == null) {
        break missingId;
      }

      id = R.id.socialNetworkContainer;
      LinearLayout socialNetworkContainer = rootView.findViewById(id);
      if (socialNetworkContainer == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.twitter;
      ImageView twitter = rootView.findViewById(id);
      if (twitter == null) {
        break missingId;
      }

      return new ViewUserHeaderBinding(rootView, banner, bannerOverlay, biography, linkedIn, name,
          portrait, socialNetworkContainer, title, twitter);
    }
    // Builds the readable name for the failing id and throws, so no partial binding is returned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
