/*
 * Gives typed access to the views of the fragment_video_pitch_question layout: the attachment
 * widgets, the question texts and their unavailable variants, the send and capture buttons, a
 * ViewFlipper, and a nested loader binding. The inflate overloads build the tree from the layout
 * resource and delegate to bind. bind resolves each child by id, in the same order as the
 * constructor parameters, and either builds the binding or throws naming the first id not found.
 * All fields are final, so the binding holds no state beyond the view references taken at bind
 * time.
 */
package com.m360.android.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.m360.android.design.AttachmentView;
import com.m360.android.design.list.PlaceholderView;
import com.m360.android.player.R;

public final class FragmentVideoPitchQuestionBinding implements ViewBinding {
  /**
   * The layout's root, exposed through getRoot(); bind casts the received view to FrameLayout to
   * fill it.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView attachmentErrorView;

  @NonNull
  public final AttachmentView attachmentView;

  @NonNull
  public final Button descriptionMediaButton;

  @NonNull
  public final Button descriptionMediaButtonUnavailable;

  @NonNull
  public final PlaceholderView errorPlaceholder;

  /**
   * A nested binding for the included loader layout; its root is the view carrying R.id.loader in
   * this tree.
   */
  @NonNull
  public final LoaderBinding loader;

  @NonNull
  public final ImageButton paperClipImageButton;

  @NonNull
  public final LinearLayout questionContent;

  @NonNull
  public final LinearLayout questionUnavailable;

  @NonNull
  public final TextView questionView;

  @NonNull
  public final TextView questionViewUnavailable;

  @NonNull
  public final Button sendButton;

  @NonNull
  public final ImageButton videoCameraImageButton;

  @NonNull
  public final ViewFlipper viewFlipper;

  /**
   * Private: bind is the only caller, and it passes only references it has already checked.
   */
  private FragmentVideoPitchQuestionBinding(@NonNull FrameLayout rootView, @NonNull TextView attachmentErrorView, @NonNull AttachmentView attachmentView, @NonNull Button descriptionMediaButton, @NonNull Button descriptionMediaButtonUnavailable, @NonNull PlaceholderView errorPlaceholder, @NonNull LoaderBinding loader, @NonNull ImageButton paperClipImageButton, @NonNull LinearLayout questionContent, @NonNull LinearLayout questionUnavailable, @NonNull TextView questionView, @NonNull TextView questionViewUnavailable, @NonNull Button sendButton, @NonNull ImageButton videoCameraImageButton, @NonNull ViewFlipper viewFlipper) {
    this.rootView = rootView;
    this.attachmentErrorView = attachmentErrorView;
    this.attachmentView = attachmentView;
    this.descriptionMediaButton = descriptionMediaButton;
    this.descriptionMediaButtonUnavailable = descriptionMediaButtonUnavailable;
    this.errorPlaceholder = errorPlaceholder;
    this.loader = loader;
    this.paperClipImageButton = paperClipImageButton;
    this.questionContent = questionContent;
    this.questionUnavailable = questionUnavailable;
    this.questionView = questionView;
    this.questionViewUnavailable = questionViewUnavailable;
    this.sendButton = sendButton;
    this.videoCameraImageButton = videoCameraImageButton;
    this.viewFlipper = viewFlipper;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVideoPitchQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the returned root has no layout params
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVideoPitchQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout root, which bind
    // needs; the parent, when given, only supplies layout params.
    View root = inflater.inflate(R.layout.fragment_video_pitch_question, parent, false);
    if (attachToParent) {
      // Attaching is done manually. A null parent with attachToParent true ends in
      // NullPointerException at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Every lookup is a subtree search from rootView, and the first missing id ends the search with
   * an exception, so later views are never looked up.
   */
  @NonNull
  public static FragmentVideoPitchQuestionBinding bind(@NonNull View rootView) {
    // Updated just before each lookup, so after a break out of the labeled block it names the view
    // that failed.
    int id;
    missingId: {
      id = R.id.attachmentErrorView;
      // The result is cast to the variable's type, so a view with this id but another class throws
      // ClassCastException instead of reaching the null check.
      TextView attachmentErrorView = rootView.findViewById(id);
      if (attachmentErrorView == null) {
        break missingId;
      }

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

      id = R.id.descriptionMediaButtonUnavailable;
      Button descriptionMediaButtonUnavailable = rootView.findViewById(id);
      if (descriptionMediaButtonUnavailable == null) {
        break missingId;
      }

      id = R.id.errorPlaceholder;
      PlaceholderView errorPlaceholder = rootView.findViewById(id);
      if (errorPlaceholder == null) {
        break missingId;
      }

      id = R.id.loader;
      // Found as a plain View because it roots an included layout; only its presence is checked
      // here.
      View loader = rootView.findViewById(id);
      if (loader == null) {
        break missingId;
      }
      // LoaderBinding.bind casts this view to FrameLayout, so the included layout's root must be a
      // FrameLayout.
      LoaderBinding binding_loader = LoaderBinding.bind(loader);

      id = R.id.paperClipImageButton;
      ImageButton paperClipImageButton = rootView.findViewById(id);
      if (paperClipImageButton == null) {
        break missingId;
      }

      id = R.id.questionContent;
      LinearLayout questionContent = rootView.findViewById(id);
      if (questionContent == null) {
        break missingId;
      }

      id = R.id.questionUnavailable;
      LinearLayout questionUnavailable = rootView.findViewById(id);
      if (questionUnavailable == null) {
        break missingId;
      }

      id = R.id.questionView;
      TextView questionView = rootView.findViewById(id);
      if (questionView == null) {
        break missingId;
      }

      id = R.id.questionViewUnavailable;
      TextView questionViewUnavailable = rootView.findViewById(id);
      if (questionViewUnavailable == null) {
        break missingId;
      }

      id = R.id.sendButton;
      Button sendButton = rootView.findViewById(id);
      if (sendButton == null) {
        break missingId;
      }

      id = R.id.videoCameraImageButton;
      ImageButton videoCameraImageButton = rootView.findViewById(id);
      if (videoCameraImageButton == null) {
        break missingId;
      }

      id = R.id.viewFlipper;
      ViewFlipper viewFlipper = rootView.findViewById(id);
      if (viewFlipper == null) {
        break missingId;
      }

      // Reached only when all fourteen children were found. The cast requires the inflated root to
      // be a FrameLayout.
      return new FragmentVideoPitchQuestionBinding((FrameLayout) rootView, attachmentErrorView, attachmentView, descriptionMediaButton, descriptionMediaButtonUnavailable, errorPlaceholder, binding_loader, paperClipImageButton, questionContent, questionUnavailable, questionView, questionViewUnavailable, sendButton, videoCameraImageButton, viewFlipper);
    }
    // Runs only after a break. Example: if sendButton is absent, id is still R.id.sendButton, and
    // the message ends with its resource name, such as package:id/sendButton.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
