/*
 * Gives typed access to the views of the fragment_true_false_question layout through fourteen
 * public final fields plus the root. Either inflate overload builds the view tree from the layout
 * resource and hands its root to bind. bind looks up each child by id, wraps the included loader
 * subtree in a nested LoaderBinding, and passes everything to the private constructor. Nothing is
 * mutable after construction, so an instance stays valid for as long as its views exist.
 */
package com.m360.android.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.viewbinding.ViewBinding;

import com.m360.android.design.list.PlaceholderView;
import com.m360.android.player.R;

/**
 * Typed view references for fragment_true_false_question. bind() guarantees every field is non-null or
 * throws.
 */
public final class FragmentTrueFalseQuestionBinding implements ViewBinding {
  /**
   * The layout's root, returned by getRoot(); it is typed FrameLayout because bind casts the view
   * it receives to that class.
   */
  private final FrameLayout rootView;

  public final ImageView answerCheck;

  public final CardView card;

  public final TextView descriptionMediaButton;

  public final PlaceholderView errorPlaceholder;

  public final RelativeLayout falseButton;

  public final ProgressBar falseProgress;

  public final TextView guidelines;

  /**
   * This is a nested binding rather than a raw view: its root is the view found under R.id.loader,
   * so loader.getRoot() and loader.loader are that same FrameLayout.
   */
  public final LoaderBinding loader;

  public final MotionLayout motionLayout;

  public final TextView readMore;

  public final TextView text;

  public final RelativeLayout trueButton;

  public final ProgressBar trueProgress;

  public final TextView uxGuidelines;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null
   * before calling this.
   */
  private FragmentTrueFalseQuestionBinding(FrameLayout rootView, ImageView answerCheck, CardView card, TextView descriptionMediaButton, PlaceholderView errorPlaceholder, RelativeLayout falseButton, ProgressBar falseProgress, TextView guidelines, LoaderBinding loader, MotionLayout motionLayout, TextView readMore, TextView text, RelativeLayout trueButton, ProgressBar trueProgress, TextView uxGuidelines) {
    this.rootView = rootView;
    this.answerCheck = answerCheck;
    this.card = card;
    this.descriptionMediaButton = descriptionMediaButton;
    this.errorPlaceholder = errorPlaceholder;
    this.falseButton = falseButton;
    this.falseProgress = falseProgress;
    this.guidelines = guidelines;
    this.loader = loader;
    this.motionLayout = motionLayout;
    this.readMore = readMore;
    this.text = text;
    this.trueButton = trueButton;
    this.trueProgress = trueProgress;
    this.uxGuidelines = uxGuidelines;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): the root gets no parent-derived layout params and is
   * left detached.
   */
  public static FragmentTrueFalseQuestionBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentTrueFalseQuestionBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater only so it can derive layout params for the root;
    // attachToRoot stays false so the call returns the layout root itself, not the parent.
    View root = inflater.inflate(R.layout.fragment_true_false_question, parent, false);
    if (attachToParent) {
      // Attaching is done here by hand. With attachToParent true the parent must be non-null, or
      // this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks views in declaration order and reports the first missing one by resource name.
   */
  public static FragmentTrueFalseQuestionBinding bind(View rootView) {
    // Always holds the id of the lookup in progress, so when a lookup fails and control breaks out
    // of the labeled block, the error below names exactly that view.
    int id;
    missingId: {
      id = R.id.answerCheck;
      // findViewById searches the whole subtree, and its result is cast to the declared type, so a
      // view with this id but a different class throws ClassCastException rather than yielding
      // null.
      ImageView answerCheck = rootView.findViewById(id);
      if (answerCheck == null) {
        break missingId;
      }

      id = R.id.card;
      CardView card = rootView.findViewById(id);
      if (card == null) {
        break missingId;
      }

      id = R.id.descriptionMediaButton;
      TextView descriptionMediaButton = rootView.findViewById(id);
      if (descriptionMediaButton == null) {
        break missingId;
      }

      id = R.id.errorPlaceholder;
      PlaceholderView errorPlaceholder = rootView.findViewById(id);
      if (errorPlaceholder == null) {
        break missingId;
      }

      id = R.id.falseButton;
      RelativeLayout falseButton = rootView.findViewById(id);
      if (falseButton == null) {
        break missingId;
      }

      id = R.id.falseProgress;
      ProgressBar falseProgress = rootView.findViewById(id);
      if (falseProgress == null) {
        break missingId;
      }

      id = R.id.guidelines;
      TextView guidelines = rootView.findViewById(id);
      if (guidelines == null) {
        break missingId;
      }

      id = R.id.loader;
      // Fetched as a plain View because it is the root of an included layout; LoaderBinding.bind
      // casts it to FrameLayout.
      View loader = rootView.findViewById(id);
      if (loader == null) {
        break missingId;
      }
      LoaderBinding binding_loader = LoaderBinding.bind(loader);

      id = R.id.motionLayout;
      MotionLayout motionLayout = rootView.findViewById(id);
      if (motionLayout == null) {
        break missingId;
      }

      id = R.id.readMore;
      TextView readMore = rootView.findViewById(id);
      if (readMore == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = rootView.findViewById(id);
      if (text == null) {
        break missingId;
      }

      id = R.id.trueButton;
      RelativeLayout trueButton = rootView.findViewById(id);
      if (trueButton == null) {
        break missingId;
      }

      id = R.id.trueProgress;
      ProgressBar trueProgress = rootView.findViewById(id);
      if (trueProgress == null) {
        break missingId;
      }

      id = R.id.uxGuidelines;
      TextView uxGuidelines = rootView.findViewById(id);
      if (uxGuidelines == null) {
        break missingId;
      }

      // Reached only after all fourteen lookups succeed. The layout's root must be a FrameLayout,
      // or this cast throws ClassCastException.
      return new FragmentTrueFalseQuestionBinding((FrameLayout) rootView, answerCheck, card, descriptionMediaButton, errorPlaceholder, falseButton, falseProgress, guidelines, binding_loader, motionLayout, readMore, text, trueButton, trueProgress, uxGuidelines);
    }
    // Example: if trueButton is absent, id still equals R.id.trueButton, so the message ends with
    // that id's full resource name in the form package:id/trueButton.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
