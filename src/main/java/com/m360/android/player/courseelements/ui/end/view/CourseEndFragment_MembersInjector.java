package com.m360.android.player.courseelements.ui.end.view;

import com.m360.android.player.courseelements.ui.end.presenter.CourseEndPresenter;

/**
 * Fills the injectable fields of a CourseEndFragment that already exists; it never constructs the
 * fragment.
 */
public final class CourseEndFragment_MembersInjector {

  public static void injectPresenter(CourseEndFragment instance, CourseEndPresenter presenter) {
    instance.presenter = presenter;
  }
}
