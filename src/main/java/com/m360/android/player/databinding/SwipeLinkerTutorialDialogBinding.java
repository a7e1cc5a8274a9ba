/*
 * Holds typed references to the views of the swipe linker tutorial dialog layout: step indicator
 * circles, instruction animation and text, a step label, and navigation buttons. inflate builds
 * the tree from the layout resource and passes it to bind. bind checks that every required id is
 * present, in a fixed order, and stores each view in a final field. contentLayout is not looked
 * up; it is the root itself.
 */
package com.m360.android.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextSwitcher;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.m360.android.design.BorderedTextView;
import com.m360.android.player.R;

public final class SwipeLinkerTutorialDialogBinding implements ViewBinding {
  /**
   * Private root returned by getRoot; contentLayout points to the same ConstraintLayout.
   */
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Group draws nothing itself; it lets the views it references be shown or
   * hidden together, and which ids it groups is set in the layout, not here.
   */
  public final Group bottomGroup;

  /**
   * The three step circles are typed as plain View, so only View methods such as visibility or
   * background are available on them without a cast.
   */
  public final View circleFirstStep;

  public final View circleSecondStep;

  public final View circleThirdStep;

  public final ImageView circleView;

  public final ConstraintLayout contentLayout;

  public final ImageButton doneButton;

  public final LottieAnimationView instructionAnimationView;

  /**
   * Changing text through the TextSwitcher animates between its two child views.
   */
  public final TextSwitcher instructionTextSwitcher;

  public final Button nextButton;

  public final Button previousButton;

  public final FrameLayout previousButtonContainer;

  public final View separatorView;

  public final Button skipButton;

  public final BorderedTextView stepTextView;

  private SwipeLinkerTutorialDialogBinding(ConstraintLayout rootView,
      Group bottomGroup, View circleFirstStep, View circleSecondStep,
      View circleThirdStep, ImageView circleView,
      ConstraintLayout contentLayout, ImageButton doneButton,
      LottieAnimationView instructionAnimationView,
      TextSwitcher instructionTextSwitcher, Button nextButton,
      Button previousButton, FrameLayout previousButtonContainer,
      View separatorView, Button skipButton,
      BorderedTextView stepTextView) {
    this.rootView = rootView;
    this.bottomGroup = bottomGroup;
    this.circleFirstStep = circleFirstStep;
    this.circleSecondStep = circleSecondStep;
    this.circleThirdStep = circleThirdStep;
    this.circleView = circleView;
    this.contentLayout = contentLayout;
    this.doneButton = doneButton;
    this.instructionAnimationView = instructionAnimationView;
    this.instructionTextSwitcher = instructionTextSwitcher;
    this.nextButton = nextButton;
    this.previousButton = previousButton;
    this.previousButtonContainer = previousButtonContainer;
    this.separatorView = separatorView;
    this.skipButton = skipButton;
    this.stepTextView = stepTextView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent and does not attach, so the caller decides where the returned root
   * goes.
   */
  public static SwipeLinkerTutorialDialogBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static SwipeLinkerTutorialDialogBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself. The addView below does it when asked, and parent must
    // then not be null.
    View root = inflater.inflate(R.layout.swipe_linker_tutorial_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView has to be the layout's ConstraintLayout root because it is cast twice below. Children
   * are checked in the fixed order written here.
   */
  public static SwipeLinkerTutorialDialogBinding bind(View rootView) {
    // Each lookup jumps to the error path below as soon as a required view is missing.
    int id;
    missingId: {
      id = R.id.bottomGroup;
      // The Group is found by id like any other view, so a layout without bottomGroup fails
      // binding even though the group draws nothing.
      Group bottomGroup = rootView.findViewById(id);
      if (bottomGroup == null) {
        break missingId;
      }

      id = R.id.circleFirstStep;
      View circleFirstStep = rootView.findViewById(id);
      if (circleFirstStep == null) {
        break missingId;
      }

      id = R.id.circleSecondStep;
      View circleSecondStep = rootView.findViewById(id);
      if (circleSecondStep == null) {
        break missingId;
      }

      id = R.id.circleThirdStep;
      View circleThirdStep = rootView.findViewById(id);
      if (circleThirdStep == null) {
        break missingId;
      }

      id = R.id.circleView;
      ImageView circleView = rootView.findViewById(id);
      if (circleView == null) {
        break missingId;
      }

      // The root stands in for contentLayout, so it needs no lookup and no null check.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = R.id.doneButton;
      ImageButton doneButton = rootView.findViewById(id);
      if (doneButton == null) {
        break missingId;
      }

      id = R.id.instructionAnimationView;
      // Only the presence of the Lottie view is checked here, not whether an animation is set on
      // it.
      LottieAnimationView instructionAnimationView = rootView.findViewById(id);
      if (instructionAnimationView == null) {
        break missingId;
      }

      id = R.id.instructionTextSwitcher;
      TextSwitcher instructionTextSwitcher = rootView.findViewById(id);
      if (instructionTextSwitcher == null) {
        break missingId;
      }

      id = R.id.nextButton;
      Button nextButton = rootView.findViewById(id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.previousButton;
      Button previousButton = rootView.findViewById(id);
      if (previousButton == null) {
        break missingId;
      }

      id = R.id.previousButtonContainer;
      FrameLayout previousButtonContainer = rootView.findViewById(id);
      if (previousButtonContainer == null) {
        break missingId;
      }

      id = R.id.separatorView;
      View separatorView = rootView.findViewById(id);
      if (separatorView == null) {
        break missingId;
      }

      id = R.id.skipButton;
      Button skipButton = rootView.findViewById(id);
      if (skipButton == null) {
        break missingId;
      }

      id = R.id.stepTextView;
      BorderedTextView stepTextView = rootView.findViewById(id);
      if (stepTextView == null) {
        break missingId;
      }

      return new SwipeLinkerTutorialDialogBinding((ConstraintLayout) rootView, bottomGroup,
          circleFirstStep, circleSecondStep, circleThirdStep, circleView, contentLayout, doneButton,
          instructionAnimationView, instructionTextSwitcher, nextButton, previousButton,
          previousButtonContainer, separatorView, skipButton, stepTextView);
    }
    // Only a break reaches here, with id still set to the first missing view. getResourceName
    // turns it into a readable name, such as one ending in id/doneButton, for the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
