package com.m360.android.player.courseelements.ui;

/**
 * Fills the injectable fields of a MockCourseElementFragment that already exists; it never constructs the
 * fragment.
 */
public final class MockCourseElementFragment_MembersInjector {

  public static void injectNavigator(MockCourseElementFragment instance, CourseElementContract.Navigator navigator) {
    instance.navigator = navigator;
  }
}
