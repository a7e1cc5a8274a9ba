/*
 * Gives typed access to the views of the multiple_choices_question_fragment layout: a choices
 * list, a content container, question and guideline texts, a send button, an error placeholder,
 * and a nested loader binding. The inflate overloads create the tree from the layout resource and
 * delegate to bind. bind resolves each child by id, wraps the included loader, and passes the
 * results to the private constructor, so the object holds only final references fixed at creation.
 */
package com.m360.android.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.m360.android.design.list.PlaceholderView;
import com.m360.android.player.R;

/**
 * Typed view references for multiple_choices_question_fragment. bind() guarantees every field is non-null or
 * throws.
 */
public final class MultipleChoicesQuestionFragmentBinding implements ViewBinding {
  /**
   * Returned by getRoot(); it is typed FrameLayout because bind casts the passed view to that
   * class.
   */
  private final FrameLayout rootView;

  public final RecyclerView choicesView;

  public final LinearLayout contentView;

  public final TextView descriptionMediaButton;

  public final PlaceholderView errorPlaceholder;

  /**
   * A nested binding rooted at the view with R.id.loader, reached through loader.getRoot() or
   * loader.loader.
   */
  public final LoaderBinding loader;

  public final TextView questionView;

  public final Button sendButton;

  public final TextView uxGuidelinesView;

  private MultipleChoicesQuestionFragmentBinding(FrameLayout rootView, RecyclerView choicesView, LinearLayout contentView, TextView descriptionMediaButton, PlaceholderView errorPlaceholder, LoaderBinding loader, TextView questionView, Button sendButton, TextView uxGuidelinesView) {
    this.rootView = rootView;
    this.choicesView = choicesView;
    this.contentView = contentView;
    this.descriptionMediaButton = descriptionMediaButton;
    this.errorPlaceholder = errorPlaceholder;
    this.loader = loader;
    this.questionView = questionView;
    this.sendButton = sendButton;
    this.uxGuidelinesView = uxGuidelinesView;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with no parent and no attaching, so the root comes back detached.
   */
  public static MultipleChoicesQuestionFragmentBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static MultipleChoicesQuestionFragmentBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root; the parent, when present,
    // only supplies layout params.
    View root = inflater.inflate(R.layout.multiple_choices_question_fragment, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks views in declaration order and reports the first missing one by resource name.
   */
  public static MultipleChoicesQuestionFragmentBinding bind(View rootView) {
    // Reassigned before each lookup, so when a null result triggers the break, it holds the id
    // that failed.
    int id;
    missingId: {
      id = R.id.choicesView;
      // The lookup casts to the declared type, so a view with this id but another class throws
      // ClassCastException.
      RecyclerView choicesView = rootView.findViewById(id);
      if (choicesView == null) {
        break missingId;
      }

      id = R.id.contentView;
      LinearLayout contentView = rootView.findViewById(id);
      if (contentView == null) {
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

      id = R.id.loader;
      // Found as a plain View because it is an included layout's root; LoaderBinding.bind casts it
      // to FrameLayout.
      View loader = rootView.findViewById(id);
      if (loader == null) {
        break missingId;
      }
      LoaderBinding binding_loader = LoaderBinding.bind(loader);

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

      id = R.id.uxGuidelinesView;
      TextView uxGuidelinesView = rootView.findViewById(id);
      if (uxGuidelinesView == null) {
        break missingId;
      }

      // Reached only when all eight children were found. A non-FrameLayout root throws
      // ClassCastException here.
      return new MultipleChoicesQuestionFragmentBinding((FrameLayout) rootView, choicesView, contentView, descriptionMediaButton, errorPlaceholder, binding_loader, questionView, sendButton, uxGuidelinesView);
    }
    // Example: if sendButton is missing, the message ends with its full resource name, in the form
    // package:id/sendButton.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
