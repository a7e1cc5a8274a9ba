package com.m360.android.player.courseelements.ui.multiplechoices.question.view;

import com.m360.android.player.courseelements.ui.multiplechoices.question.MultipleChoicesQuestionContract;

/**
 * Fills the injectable fields of a MultipleChoicesQuestionFragment that already exists; it never constructs the
 * fragment.
 */
public final class MultipleChoicesQuestionFragment_MembersInjector {

  public static void injectPresenter(MultipleChoicesQuestionFragment instance, MultipleChoicesQuestionContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
