package com.m360.android.player.courseelements.ui.area.question.view;

import com.m360.android.player.courseelements.ui.area.question.AreaQuestionContract;

/**
 * Fills the injectable fields of a AreaQuestionFragment that already exists; it never constructs the
 * fragment.
 */
public final class AreaQuestionFragment_MembersInjector {

  public static void injectPresenter(AreaQuestionFragment instance, AreaQuestionContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
