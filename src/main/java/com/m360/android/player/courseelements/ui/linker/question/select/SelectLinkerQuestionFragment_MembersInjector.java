package com.m360.android.player.courseelements.ui.linker.question.select;

import com.m360.android.player.courseelements.ui.linker.question.LinkerQuestionContract;

/**
 * Fills the injectable fields of a SelectLinkerQuestionFragment that already exists; it never constructs the
 * fragment.
 */
public final class SelectLinkerQuestionFragment_MembersInjector {

  public static void injectPresenter(SelectLinkerQuestionFragment instance, LinkerQuestionContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
