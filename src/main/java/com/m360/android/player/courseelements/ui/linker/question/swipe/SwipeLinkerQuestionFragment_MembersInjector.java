package com.m360.android.player.courseelements.ui.linker.question.swipe;

import com.m360.android.player.courseelements.ui.linker.question.LinkerQuestionContract;

/**
 * Fills the injectable fields of a SwipeLinkerQuestionFragment that already exists; it never constructs the
 * fragment.
 */
public final class SwipeLinkerQuestionFragment_MembersInjector {

  public static void injectPresenter(SwipeLinkerQuestionFragment instance, LinkerQuestionContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
