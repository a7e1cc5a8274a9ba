/*
 * Gives typed access to the views of screencast_question_fragment: an attachment view, a media
 * button, the question text, a placeholder and a view flipper. inflate() builds the layout with
 * its root detached, adds it to the parent only if asked, and hands the root to bind(). bind()
 * finds each view by id in field order. It either returns a full binding or throws
 * NullPointerException naming the first id it could not find. The @NonNull marks on the fields
 * hold because the constructor is private and only bind() calls it, after all five lookups have
 * succeeded.
 */
package com.m360.android.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.m360.android.design.AttachmentView;
import com.m360.android.design.list.PlaceholderView;
import com.m360.android.player.R;

public final class ScreencastQuestionFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AttachmentView attachmentView;

  @NonNull
  public final Button descriptionMediaButton;

  @NonNull
  public final TextView question;

  @NonNull
  public final PlaceholderView screencastPlaceholder;

  @NonNull
  public final ViewFlipper viewFlipper;

  private ScreencastQuestionFragmentBinding(@NonNull LinearLayout rootView, @NonNull AttachmentView attachmentView, @NonNull Button descriptionMediaButton, @NonNull TextView question, @NonNull PlaceholderView screencastPlaceholder, @NonNull ViewFlipper viewFlipper) {
    this.rootView = rootView;
    this.attachmentView = attachmentView;
    this.descriptionMediaButton = descriptionMediaButton;
    this.question = question;
    this.screencastPlaceholder = screencastPlaceholder;
    this.viewFlipper = viewFlipper;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScreencastQuestionFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScreencastQuestionFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.screencast_question_fragment, parent, false);
    if (attachToParent) {
      // parent is marked @Nullable, yet with attachToParent true a null parent makes addView throw
      // NullPointerException. Pass a parent whenever attaching.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScreencastQuestionFragmentBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup leaves its id in id and jumps past the return. For example, if question is
    // absent, the message names question even when screencastPlaceholder is also missing.
    missingId: {
      id = R.id.attachmentView;
      AttachmentView attachmentView = rootView.findViewById(id);
      if (attachmentView == null) {
        break missingId;
      }

      id = R.id.descriptionMediaButton;
      Button descriptionMediaButton = rootView.findViewById(id);
      if (descriptionMediaButton == null) {
        break missingId;
      }

      id = R.id.question;
      TextView question = rootView.findViewById(id);
      if (question == null) {
        break missingId;
      }

      id = R.id.screencastPlaceholder;
      PlaceholderView screencastPlaceholder = rootView.findViewById(id);
      if (screencastPlaceholder == null) {
        break missingId;
      }

      id = R.id.viewFlipper;
      ViewFlipper viewFlipper = rootView.findViewById(id);
      if (viewFlipper == null) {
        break missingId;
      }

      // The root must be a LinearLayout. The cast runs after every lookup, so a root of another
      // type fails with ClassCastException rather than with the missing-view message.
      return new ScreencastQuestionFragmentBinding((LinearLayout) rootView, attachmentView, descriptionMediaButton, question, screencastPlaceholder, viewFlipper);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
