/*
 * Provides the playOffline flag read from the player activity's intent Params.
 */
package com.m360.android.player.courseplayer.di;

import com.m360.android.player.courseplayer.ui.view.CoursePlayerActivity;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class CoursePlayerModule_Companion_ProvidePlayOfflineFactory implements Factory<Boolean> {
  private final Provider<CoursePlayerActivity> activityProvider;

  public CoursePlayerModule_Companion_ProvidePlayOfflineFactory(Provider<CoursePlayerActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public Boolean get() {
    // The primitive from providePlayOffline is boxed here to satisfy Factory<Boolean>.
    return providePlayOffline(activityProvider.get());
  }

  public static CoursePlayerModule_Companion_ProvidePlayOfflineFactory create(Provider<CoursePlayerActivity> activityProvider) {
    return new CoursePlayerModule_Companion_ProvidePlayOfflineFactory(activityProvider);
  }

  public static boolean providePlayOffline(CoursePlayerActivity activity) {
    // No null check is applied because a primitive boolean cannot be null.
    return CoursePlayerModule.Companion.providePlayOffline(activity);
  }
}
