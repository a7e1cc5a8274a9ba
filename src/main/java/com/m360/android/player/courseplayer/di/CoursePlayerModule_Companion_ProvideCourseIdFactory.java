/*
 * Provides the course id String, read from the player activity's intent Params on every get()
 * through the companion's provideCourseId.
 */
package com.m360.android.player.courseplayer.di;

import com.m360.android.player.courseplayer.ui.view.CoursePlayerActivity;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CoursePlayerModule_Companion_ProvideCourseIdFactory implements Factory<String> {
  private final Provider<CoursePlayerActivity> activityProvider;

  public CoursePlayerModule_Companion_ProvideCourseIdFactory(Provider<CoursePlayerActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public String get() {
    return provideCourseId(activityProvider.get());
  }

  public static CoursePlayerModule_Companion_ProvideCourseIdFactory create(Provider<CoursePlayerActivity> activityProvider) {
    return new CoursePlayerModule_Companion_ProvideCourseIdFactory(activityProvider);
  }

  public static String provideCourseId(CoursePlayerActivity activity) {
    // Rejects a null course id with a NullPointerException at provision time.
    return Preconditions.checkNotNullFromProvides(CoursePlayerModule.Companion.provideCourseId(activity));
  }
}
