/*
 * Holds typed references to the views of fragment_open_question under a FrameLayout root. These
 * cover the question text, message input, send button, attachment buttons and list, user image,
 * unavailability text, error placeholder and nested loader. bind does every lookup and builds the
 * binding, the inflate overloads inflate the layout and then call bind, and getRoot returns the
 * root. The @NonNull marks let Kotlin callers treat every field as a non-null type.
 */
package com.m360.android.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.m360.android.design.list.PlaceholderView;
import com.m360.android.player.R;

public final class FragmentOpenQuestionBinding implements ViewBinding {
  /**
   * Private; callers get it through getRoot.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageButton addFile;

  @NonNull
  public final ImageButton addPicture;

  @NonNull
  public final ImageButton addVideo;

  @NonNull
  public final LinearLayout attachmentGroup;

  @NonNull
  public final RecyclerView attachments;

  @NonNull
  public final NestedScrollView contentView;

  /**
   * Typed as Button in this layout, where the other question bindings here use TextView for the
   * same id.
   */
  @NonNull
  public final Button descriptionMediaButton;

  /**
   * Plain View: only its presence is checked, and no subclass is required.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final PlaceholderView errorPlaceholder;

  /**
   * Its own binding, so the loader's inner views are reached through it.
   */
  @NonNull
  public final LoaderBinding loader;

  @NonNull
  public final EditText messageView;

  @NonNull
  public final TextView questionUnavailableText;

  @NonNull
  public final TextView questionView;

  @NonNull
  public final Button sendButton;

  @NonNull
  public final LinearLayout textInputGroup;

  @NonNull
  public final ImageView userImage;

  /**
   * Seventeen parameters in field order; only bind calls it, after every lookup has passed.
   */
  private FragmentOpenQuestionBinding(@NonNull FrameLayout rootView, @NonNull ImageButton addFile, @NonNull ImageButton addPicture, @NonNull ImageButton addVideo, @NonNull LinearLayout attachmentGroup, @NonNull RecyclerView attachments, @NonNull NestedScrollView contentView, @NonNull Button descriptionMediaButton, @NonNull View divider, @NonNull PlaceholderView errorPlaceholder, @NonNull LoaderBinding loader, @NonNull EditText messageView, @NonNull TextView questionUnavailableText, @NonNull TextView questionView, @NonNull Button sendButton, @NonNull LinearLayout textInputGroup, @NonNull ImageView userImage) {
    this.rootView = rootView;
    this.addFile = addFile;
    this.addPicture = addPicture;
    this.addVideo = addVideo;
    this.attachmentGroup = attachmentGroup;
    this.attachments = attachments;
    this.contentView = contentView;
    this.descriptionMediaButton = descriptionMediaButton;
    this.divider = divider;
    this.errorPlaceholder = errorPlaceholder;
    this.loader = loader;
    this.messageView = messageView;
    this.questionUnavailableText = questionUnavailableText;
    this.questionView = questionView;
    this.sendButton = sendButton;
    this.textInputGroup = textInputGroup;
    this.userImage = userImage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOpenQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attaching: the root comes back without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOpenQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater; the root is added by hand below. So parent
    // may be null only when attachToParent is false.
    View root = inflater.inflate(R.layout.fragment_open_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOpenQuestionBinding bind(@NonNull View rootView) {
    int id;
    // A worked trace: with every view present but userImage, the sixteen lookups before it pass
    // and id ends as R.id.userImage. The break then skips the constructor, and the error names
    // userImage.
    missingId: {
      id = R.id.addFile;
      ImageButton addFile = rootView.findViewById(id);
      if (addFile == null) {
        break missingId;
      }

      id = R.id.addPicture;
      ImageButton addPicture = rootView.findViewById(id);
      if (addPicture == null) {
        break missingId;
      }

      id = R.id.addVideo;
      ImageButton addVideo = rootView.findViewById(id);
      if (addVideo == null) {
        break missingId;
      }

      id = R.id.attachmentGroup;
      LinearLayout attachmentGroup = rootView.findViewById(id);
      if (attachmentGroup == null) {
        break missingId;
      }

      id = R.id.attachments;
      RecyclerView attachments = rootView.findViewById(id);
      if (attachments == null) {
        break missingId;
      }

      id = R.id.contentView;
      NestedScrollView contentView = rootView.findViewById(id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.descriptionMediaButton;
      Button descriptionMediaButton = rootView.findViewById(id);
      if (descriptionMediaButton == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.errorPlaceholder;
      PlaceholderView errorPlaceholder = rootView.findViewById(id);
      if (errorPlaceholder == null) {
        break missingId;
      }

      id = R.id.loader;
      View loader = rootView.findViewById(id);
      if (loader == null) {
        break missingId;
      }
      // Wrapped only after the null check, so LoaderBinding.bind always gets a real view.
      LoaderBinding binding_loader = LoaderBinding.bind(loader);

      id = R.id.messageView;
      EditText messageView = rootView.findViewById(id);
      if (messageView == null) {
        break missingId;
      }

      // Required like the rest; removing it from the layout makes bind throw.
      id = R.id.questionUnavailableText;
      TextView questionUnavailableText = rootView.findViewById(id);
      if (questionUnavailableText == null) {
        break missingId;
      }

      id = R.id.questionView;
      TextView questionView = rootView.findViewById(id);
      if (questionView == null) {
        break missingId;
      }

      id = R.id.sendButton;
      Button sendButton = rootView.findViewById(id);
      if (sendButton == null) {
        break missingId;
      }

      id = R.id.textInputGroup;
      LinearLayout textInputGroup = rootView.findViewById(id);
      if (textInputGroup == null) {
        break missingId;
      }

      id = R.id.userImage;
      ImageView userImage = rootView.findViewById(id);
      if (userImage == null) {
        break missingId;
      }

      // The cast requires the layout's root itself to be a FrameLayout; otherwise a
      // ClassCastException is thrown after all lookups have passed.
      return new FragmentOpenQuestionBinding((FrameLayout) rootView, addFile, addPicture, addVideo, attachmentGroup, attachments, contentView, descriptionMediaButton, divider, errorPlaceholder, binding_loader, messageView, questionUnavailableText, questionView, sendButton, textInputGroup, userImage);
    }
    // Reached only through a break, with id still set to the missing view. The full resource name,
    // ending in id/userImage in the trace above, goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
