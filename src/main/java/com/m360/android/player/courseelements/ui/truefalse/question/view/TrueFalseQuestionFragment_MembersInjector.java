package com.m360.android.player.courseelements.ui.truefalse.question.view;

import com.m360.android.player.courseelements.ui.truefalse.question.TrueFalseQuestionContract;

/**
 * Fills the injectable fields of a TrueFalseQuestionFragment that already exists; it never constructs the
 * fragment.
 */
public final class TrueFalseQuestionFragment_MembersInjector {

  public static void injectPresenter(TrueFalseQuestionFragment instance, TrueFalseQuestionContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
