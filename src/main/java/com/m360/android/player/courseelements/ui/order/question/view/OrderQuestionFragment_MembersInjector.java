package com.m360.android.player.courseelements.ui.order.question.view;

import com.m360.android.player.courseelements.ui.order.question.OrderQuestionContract;

/**
 * Fills the injectable fields of a OrderQuestionFragment that already exists; it never constructs the
 * fragment.
 */
public final class OrderQuestionFragment_MembersInjector {

  public static void injectPresenter(OrderQuestionFragment instance, OrderQuestionContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
