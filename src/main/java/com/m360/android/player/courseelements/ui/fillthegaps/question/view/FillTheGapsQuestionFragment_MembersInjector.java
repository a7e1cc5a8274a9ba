package com.m360.android.player.courseelements.ui.fillthegaps.question.view;

import com.m360.android.player.courseelements.ui.fillthegaps.question.FillTheGapsQuestionContract;

/**
 * Fills the injectable fields of a FillTheGapsQuestionFragment that already exists; it never constructs the
 * fragment.
 */
public final class FillTheGapsQuestionFragment_MembersInjector {

  public static void injectPresenter(FillTheGapsQuestionFragment instance, FillTheGapsQuestionContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
